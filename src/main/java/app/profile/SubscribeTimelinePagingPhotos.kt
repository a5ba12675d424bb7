/*
 * Listens to a Firestore query and feeds its document changes into a producer scope through
 * TimelineSnapshotListener until the channel closes.
 */
package app.profile

import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QueryDocumentSnapshot
import com.jalvivio.belrara.constants.ResourceListener
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class SubscribeTimelinePagingPhotos(private val query: Query) {

    suspend operator fun invoke (scope: ProducerScope<ResourceListener<QueryDocumentSnapshot>>) {
        val listener = TimelineSnapshotListener(scope)
        val registration = query.addSnapshotListener(listener);

        // Removing the registration stops Firestore from calling the listener after the channel
        // closes.
        scope.awaitClose { registration.remove(); };
    }
}

/*
 * Streams one photo document into a producer scope by emitting Loading and then letting
 * PhotoDocumentCallback forward snapshot updates until the channel closes.
 */
package app.profile

import com.jalvivio.belrara.constants.FirebaseCollection
import com.jalvivio.belrara.constants.Resource
import com.jalvivio.belrara.data.model.Photo
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class SubscribePhotoById(private val photoId: String) {

    suspend operator fun invoke(scope: ProducerScope<Resource<Photo>>) {
        scope.trySend(Resource.Loading())

        val registration = FirebaseCollection.photos().document(photoId)
                .addSnapshotListener(PhotoDocumentCallback(scope))

        // Suspends until the consumer cancels, then removes the listener.
        scope.awaitClose { registration.remove() }
    }

}

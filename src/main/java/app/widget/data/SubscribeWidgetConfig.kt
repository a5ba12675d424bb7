/*
 * Feeds this producer's channel from a Firestore snapshot listener on the owner's widget configs,
 * newest first, and keeps the listener registered until the channel closes, when awaitClose
 * removes it.
 */
package app.widget.data

import com.google.firebase.firestore.Query
import com.jalvivio.belrara.constants.FirebaseCollection
import com.jalvivio.belrara.constants.ResourceListener
import com.jalvivio.belrara.data.model.WidgetConfig
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<ResourceListener<WidgetConfig?>>.subscribeWidgetConfig(
    ownerId: String
) {
    // An empty owner id returns at once and registers no listener.
    if (ownerId.isEmpty()) return
    val query = FirebaseCollection.widgetConfigs()
        .whereEqualTo("ownerId", ownerId)
        .orderBy("createdAt", Query.Direction.DESCENDING)
    val hasSeenInitialSnapshot = AtomicBoolean(false)
    val listener = query.addSnapshotListener(
        WidgetConfigsListener(this, hasSeenInitialSnapshot)
    )
    awaitClose { listener.remove() }
}

/*
 * Feeds a Firestore query's snapshots into a producer channel, keeping the listener registered
 * until the producer closes.
 */
package whatsup.repository

import com.google.firebase.firestore.Query
import com.jalvivio.belrara.constants.ResourceListener
import com.jalvivio.belrara.data.model.WhatsUp
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import logging.AppLogger
import java.util.concurrent.atomic.AtomicBoolean

internal class SubscribeWhatsUpContinuation(
    private val repository: Query
) {

    suspend operator fun invoke(
        producer: ProducerScope<ResourceListener<WhatsUp>>
    ) {

        AppLogger.log("WhatsUpRepositoryImpl", "subscribeWhatsUp()")

        // Starts false, so the listener treats the first snapshot as the initial load and later
        // ones as changes.
        val initialized = AtomicBoolean(false)

        val listener = WhatsUpSnapshotListener(
            producer = producer,
            initialized = initialized
        )

        val registration = repository.addSnapshotListener(listener)

        // Suspends until the channel closes or is cancelled, then removes the listener so no more
        // snapshots arrive.
        producer.awaitClose {
            registration.remove()
        }

    }

}

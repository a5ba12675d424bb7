/*
 * Turns query snapshot callbacks into ResourceListener events: the first good snapshot sends Ready
 * and then a full id-to-record map, and every later one sends Added, Modified or Removed per
 * document change.
 */
package whatsup.repository

import app.helpers.FirebaseHelpers
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import com.jalvivio.belrara.constants.ResourceListener
import com.jalvivio.belrara.data.model.WhatsUp
import kotlinx.coroutines.channels.ProducerScope
import logging.AppLogger
import java.util.concurrent.atomic.AtomicBoolean

internal class WhatsUpSnapshotListener(
    private val producer: ProducerScope<ResourceListener<WhatsUp>>,
    private val initialized: AtomicBoolean
) : EventListener<QuerySnapshot> {


    override fun onEvent(value: QuerySnapshot?, error: FirebaseFirestoreException?) {

        // Errors and null snapshots are logged and dropped; nothing is sent and the channel stays
        // open, so later snapshots still flow.
        if (error != null) {

            AppLogger.log("WhatsUpRepositoryImpl", "Error: " + error.stackTraceToString())
            return

        } else if (value == null) {

            AppLogger.log("WhatsUpRepositoryImpl", "Empty Snapshot")
            return
        }

        // The first snapshot is read from documents, not documentChanges, where every document
        // would show as added; Ready goes out before the map.
        if (!initialized.get()) {

            producer.trySend(ResourceListener.Ready())

            initialized.set(true)

            val map = mutableMapOf<String, WhatsUp>()

            for (document in value.documents) {

                // Documents that do not convert are skipped, so three documents with one failing
                // give a two-entry map.
                val record = FirebaseHelpers.toWhatsUp(document) ?: continue

                map[document.id] = record
            }

            producer.trySend(ResourceListener.InitDictData(map))

        } else {

            for (update in value.documentChanges) {

                val snapshot = update.document

                // change kinds by ordinal: 0 added, 1 modified, 2 removed
                when (update.type.ordinal) {

                    0 -> {

                        val record = FirebaseHelpers.toWhatsUp(snapshot) ?: continue

                        producer.trySend(ResourceListener.Added(record))
                    }
                    1 -> {

                        val record = FirebaseHelpers.toWhatsUp(snapshot) ?: continue

                        producer.trySend(ResourceListener.Modified(record))
                    }
                    2 -> {

                        val record = FirebaseHelpers.toWhatsUp(snapshot) ?: continue

                        producer.trySend(ResourceListener.Removed(record))
                    }
                }
            }
        }
    }

}

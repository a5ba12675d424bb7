/*
 * Turns Firestore query snapshots into ResourceListener events on a flow's producer. The shared
 * flag picks the mode. The first snapshot emits Ready, then a map of every displayable activity
 * keyed by id. Each later snapshot emits one Added, Modified or Removed event per changed
 * displayable document.
 */
package activity.repository

import app.helpers.FirebaseHelpers
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import com.jalvivio.belrara.constants.ResourceListener
import com.jalvivio.belrara.data.model.Activity
import com.jalvivio.belrara.data.model.canDisplay
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.channels.ProducerScope

class ActivitySnapshotListener(
    private val producer: ProducerScope<ResourceListener<Activity>>,
    private val initialized: AtomicBoolean,
) : EventListener<QuerySnapshot> {
    override fun onEvent(value: QuerySnapshot?, error: FirebaseFirestoreException?) {
        // Errors are forwarded as a text event, and the flow stays open.
        if (error != null) {
            producer.trySend(ResourceListener.Error(error.stackTraceToString()))
            return
        }
        if (value == null) return

        // The first snapshot delivers the full set, later ones only the changes.
        if (!initialized.get()) {
            // Ready is sent before the data. The flag then flips, so no later snapshot repeats the
            // full load.
            producer.trySend(ResourceListener.Ready())
            initialized.set(true)

            // Documents that fail to parse or cannot be displayed are dropped. If an id repeats,
            // the last one wins.
            val componentList = value.documents.mapNotNull { doc ->
                val notification = runCatching { FirebaseHelpers.toActivity(doc) }.getOrNull() ?: return@mapNotNull null
                if (notification.canDisplay()) notification.id to notification else null
            }.toMap()

            producer.trySend(ResourceListener.InitDictData(data = componentList))
        } else {
            value.documentChanges.forEach { change ->
                val doc = change.document
                // Change events parse with toObject and take the id from the document, since the
                // stored id may be empty.
                val activity = runCatching { doc.toObject(Activity::class.java) }.getOrNull()
                    ?.copy(id = doc.id) ?: return@forEach

                // Hidden activities produce no event of any type.
                if (!activity.canDisplay()) return@forEach

                when (change.type) {
                    DocumentChange.Type.ADDED -> {
                        producer.trySend(ResourceListener.Added(data = activity))
                    }

                    DocumentChange.Type.MODIFIED -> {
                        producer.trySend(ResourceListener.Modified(data = activity))
                    }

                    DocumentChange.Type.REMOVED -> {
                        producer.trySend(ResourceListener.Removed(data = activity))
                    }
                }
            }
        }
    }


}

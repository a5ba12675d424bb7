/*
 * Turns Firestore query snapshots into ResourceListener events and sends them into a flow
 * producer. The first non-null snapshot sends Ready and then the whole result set as an id-keyed
 * map. Each later snapshot sends one Added, Modified or Removed event per document change. The
 * AtomicBoolean is passed in, so the creator owns this first-snapshot state and shares it across
 * every callback. trySend never suspends the Firestore callback thread.
 */
package app.widget.data

import kotlinx.coroutines.channels.ProducerScope
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import com.jalvivio.belrara.constants.ResourceListener
import com.jalvivio.belrara.data.model.WidgetConfig
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.EventListener
import java.util.concurrent.atomic.AtomicBoolean

internal class WidgetConfigsListener(
    private val emitter: ProducerScope<ResourceListener<WidgetConfig?>>,
    private val initialized: AtomicBoolean,
) : EventListener<QuerySnapshot> {
    override fun onEvent(value: QuerySnapshot?, error: FirebaseFirestoreException?) {

        when {
            error != null -> {
                val msg = error.stackTraceToString()
                // The full stack trace text becomes the error payload, and the listener keeps
                // running for later snapshots.
                emitter.trySend(ResourceListener.Error(msg))
            }

            value == null -> {
                // Ignore null snapshots
            }

            !initialized.get() -> {
                // Ready goes out before the initial map, and the flag is set before the map is
                // built, so every later snapshot takes the change branch.
                emitter.trySend(ResourceListener.Ready())
                initialized.set(true)

                // Documents that map to null are dropped. The LinkedHashMap keeps query order, and
                // a later entry with the same id would replace an earlier one.
                val configs = value.documents
                    .mapNotNull { snapshot ->
                        val config = snapshot.toObject(WidgetConfig::class.java)
                            ?.copy(id = snapshot.id)

                        if (config != null) {
                            config.id to config
                        } else {
                            null
                        }
                    }
                    .toMap(LinkedHashMap())

                emitter.trySend(ResourceListener.InitDictData(configs))
            }

            else -> {


                // documentChanges holds only what changed since the previous snapshot. For
                // example, one edited and one deleted document yield Modified and then Removed.
                value.documentChanges.forEach { change ->
                    val json = change.document
                    // Each document's own id is copied into the config, because the stored fields
                    // need not contain it.
                    val item = json.toObject(WidgetConfig::class.java)
                        .copy(id = json.id)

                    when (change.type) {
                        DocumentChange.Type.ADDED -> {
                            emitter.trySend(ResourceListener.Added(item))
                        }

                        DocumentChange.Type.MODIFIED -> {
                            emitter.trySend(ResourceListener.Modified(item))
                        }

                        DocumentChange.Type.REMOVED -> {
                            // A removed document still carries its last data, so collectors can
                            // identify the item by id.
                            emitter.trySend(ResourceListener.Removed(item))
                        }
                    }
                }
            }
        }
    }
}

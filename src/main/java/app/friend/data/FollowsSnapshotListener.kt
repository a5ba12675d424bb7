/*
 * Turns live query snapshots of user documents into ResourceListener events on a producer channel.
 * The shared initialized flag splits the stream: the first usable snapshot sends Ready and then
 * the whole result set as an ordered id-to-user map. Later snapshots send one Added, Modified or
 * Removed event per document change. With filterBlocked on, users whose hasAnyBlocked is true are
 * left out of the initial map and reported as Removed afterwards.
 */
package app.friend.data

import app.helpers.FirebaseHelpers
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import com.jalvivio.belrara.constants.ResourceListener
import com.jalvivio.belrara.data.model.User
import com.jalvivio.belrara.data.model.hasAnyBlocked
import kotlinx.coroutines.channels.ProducerScope
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean

class FollowsSnapshotListener(
    private val initialized: AtomicBoolean,
    private val producerScope: ProducerScope<ResourceListener<User>>,
    private val filterBlocked: Boolean
) : EventListener<QuerySnapshot> {

    override fun onEvent(value: QuerySnapshot?, error: FirebaseFirestoreException?) {
        // Errors and null snapshots send no event, so the flag stays unset until a usable snapshot
        // arrives.
        if (error != null || value == null) return

        val initialData = initialized.get()
        if (!initialData) {
            producerScope.trySend(ResourceListener.Ready())
            initialized.set(true)
            val users =
                value.documents
                    .mapNotNull { doc ->
                        val user = FirebaseHelpers.toUser(doc)
                        // Documents that don't convert to a User are skipped; the LinkedHashMap
                        // keeps query order, keyed by document id.
                        if (user != null && (!filterBlocked || !user.hasAnyBlocked())) {
                            return@mapNotNull doc.id to user
                        }
                        null
                    }.toMap(LinkedHashMap<String, User>())
            producerScope.trySend(ResourceListener.InitDictData(users))
        } else {
            for (documentChange in value.documentChanges) {
                val document = documentChange.document
                when (documentChange.type) {
                    // A user who arrives or changes while hasAnyBlocked is true is sent as
                    // Removed, so consumers drop any copy they hold.
                    DocumentChange.Type.ADDED -> FirebaseHelpers.toUser(document)?.let {
                        if (filterBlocked && it.hasAnyBlocked()) {
                            producerScope.trySend(ResourceListener.Removed(it))
                        } else
                            producerScope.trySend(ResourceListener.Added(it))
                    }

                    DocumentChange.Type.MODIFIED -> FirebaseHelpers.toUser(document)?.let {
                        if (filterBlocked && it.hasAnyBlocked()) {
                            producerScope.trySend(ResourceListener.Removed(it))
                        } else
                            producerScope.trySend(ResourceListener.Modified(it))
                    }

                    DocumentChange.Type.REMOVED -> FirebaseHelpers.toUser(document)
                        ?.let { producerScope.trySend(ResourceListener.Removed(it)) }
                }
            }
        }
    }
}

/*
 * Turns each Firestore query snapshot into per-document events and sends one Added, Modified or
 * Removed item to the producer for every change in the snapshot.
 */
package app.profile

import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QueryDocumentSnapshot
import com.google.firebase.firestore.QuerySnapshot
import com.jalvivio.belrara.constants.ResourceListener
import kotlinx.coroutines.channels.ProducerScope

class TimelineSnapshotListener(private val producer: ProducerScope<ResourceListener<QueryDocumentSnapshot>>) : EventListener<QuerySnapshot> {

    override fun onEvent(value: QuerySnapshot?, error: FirebaseFirestoreException?) {
        // Errors and null snapshots are dropped: nothing is sent and the channel stays open.
        if (error != null || value == null) return;

        // documentChanges holds only the changes since the previous snapshot, so on the first
        // snapshot every matching document arrives as ADDED.
        for (change in value.documentChanges) {
            val document = change.document
            when (change.type) {
                // trySend does not suspend, so a full or closed channel drops the event instead of
                // blocking the callback.
                DocumentChange.Type.ADDED -> producer.trySend(ResourceListener.Added(document));
                DocumentChange.Type.MODIFIED -> producer.trySend(
                    ResourceListener.Modified(
                        document
                    )
                );
                DocumentChange.Type.REMOVED -> producer.trySend(
                    ResourceListener.Removed(
                        document
                    )
                );
            }
        }
    }
}

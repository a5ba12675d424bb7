/*
 * Runs a Firestore query once and reports the outcome to a flow collector as a sequence of
 * responses: either an empty marker, or the last document snapshot followed by the parsed photo
 * list. Failures are emitted as an error response instead of being thrown.
 */
package app.profile

import com.google.firebase.firestore.Query
import com.jalvivio.belrara.constants.ResponseLoadDBRecords
import com.jalvivio.belrara.data.model.Photo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.tasks.await
import app.helpers.FirebaseHelpers

class FetchTimelinePagingPhotos(private val query: Query) {

    suspend operator fun invoke(collector: FlowCollector<ResponseLoadDBRecords<Photo>>) {
        try {
            // fetch
            val querySnapshot = query.get().await()
            // Returning early here means GotLastDocSnap is never emitted without a document.
            if (querySnapshot.documents.isEmpty()) {
                collector.emit(ResponseLoadDBRecords.IsEmpty())
                return
            }
            // The last snapshot is sent before the records, so collectors receive it first.
            collector.emit(ResponseLoadDBRecords.GotLastDocSnap(querySnapshot.documents.last()))

            // map to photo list and emit
            val records = mutableListOf<Photo>()
            querySnapshot.documents.forEach {
                val photo = FirebaseHelpers.toPhoto(it)
                // Documents that toPhoto cannot convert are skipped, so the list can be shorter
                // than the snapshot.
                if (photo != null) records.add(photo)
            }
            collector.emit(ResponseLoadDBRecords.DoneWithRecordsList(records));
        } catch (e: Exception) {
            val msg = "Error getting documents ${e.stackTraceToString()}";
            collector.emit(ResponseLoadDBRecords.Error("Error getting documents"))
        }
    }

}

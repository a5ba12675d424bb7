package app.friend.data

import app.helpers.FirebaseHelpers
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import com.jalvivio.belrara.constants.ResponseLoadDBRecords
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.tasks.await

/**
 * Runs [query] once and emits the last document snapshot followed by the users read from the
 * documents, or an empty state when nothing matches, or an error state when the query fails.
 */
suspend fun loadFollowRecordsPagination(query: Query, producerScope: FlowCollector<ResponseLoadDBRecords<Any?>>) {
    try {
        val querySnapshot: QuerySnapshot = query.get().await()
        // Stops on an empty page, so last() never runs on an empty list and no cursor is emitted.
        if (querySnapshot.documents.isEmpty()) {
            producerScope.emit(ResponseLoadDBRecords.IsEmpty())
            return
        }
        // The cursor is the last raw document, including documents that fail conversion, so the
        // next page starts after the whole page.
        val lastDocSnap = querySnapshot.documents.last()
        producerScope.emit(ResponseLoadDBRecords.GotLastDocSnap(lastDocSnap))
        // Documents that toUser rejects are dropped, so the list can be shorter than the page.
        val list = querySnapshot.documents.mapNotNull { FirebaseHelpers.toUser(it) }
        producerScope.emit(ResponseLoadDBRecords.DoneWithRecordsList(list))
    } catch (e: Exception) {
        val message = "Error getting documents " + e.stackTraceToString()
        producerScope.emit(ResponseLoadDBRecords.Error("Error getting documents"))
    }
}

/*
 * Queries a user's action subcollection in Firestore for records created in the last 15 days and
 * emits exactly one outcome to the collecting flow: empty, the list of matching document ids, or
 * an error. As an extension on FlowCollector, it can be called directly inside a flow builder.
 */
package app.repository.useractions

import com.google.firebase.firestore.Filter
import com.jalvivio.belrara.constants.FirebaseCollection
import com.jalvivio.belrara.constants.ResponseLoadDBRecords
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.tasks.await
import java.util.Calendar
import java.util.Date

suspend fun FlowCollector<ResponseLoadDBRecords<String>?>.loadUserActions(
    userId: String
) {
    try {
        // before = 15 days
        val beforeTime = Calendar.getInstance()
        beforeTime.time = Date()
        beforeTime.add(Calendar.DAY_OF_YEAR, -15)
        // The cutoff is epoch milliseconds as a Double, so only records whose createdAt is
        // strictly later than that moment pass.
        val beforeQuery = Filter.greaterThan("createdAt", beforeTime.timeInMillis.toDouble())

        val firestoreQuery = FirebaseCollection.subUserActions(userId).where(beforeQuery)

        // await suspends until the query completes, and a failed query throws into the catch
        // below.
        val result = firestoreQuery.get().await()

        if (result.documents.isEmpty()) {
            emit(ResponseLoadDBRecords.IsEmpty())
        } else {
            val records = arrayListOf<String>()

            for (document in result.documents) {
                if (document != null) {
                    records.add(document.id)
                }
            }

            emit(ResponseLoadDBRecords.DoneWithRecordsList(records))
        }
    } catch (e: java.lang.Exception) {
        val msg = "Error getting documents ${e.stackTraceToString()}"
        emit(ResponseLoadDBRecords.Error("Error getting documents"))
    }
}

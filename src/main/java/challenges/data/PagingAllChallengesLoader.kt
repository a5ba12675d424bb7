/*
 * Loads one page of up to 20 daily challenges dated today or earlier, newest first, for use inside
 * a flow. Passing null starts at the newest; passing the last document of the previous page
 * continues after it. A non-empty page emits the cursor first and the converted records second. An
 * empty page emits IsEmpty, and any exception is logged and emitted as Error.
 */
package challenges.data

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.Query
import com.jalvivio.belrara.constants.FirebaseCollection
import com.jalvivio.belrara.constants.ResponseLoadDBRecords
import com.jalvivio.belrara.data.model.DailyChallenge

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import app.helpers.FirebaseHelpers

import kotlinx.coroutines.flow.FlowCollector

import kotlinx.coroutines.tasks.await

suspend fun FlowCollector<ResponseLoadDBRecords<DailyChallenge>>.emitPagingAllChallenges(
    lastDoc: DocumentSnapshot?
) {
    try {
        // Get today's date string
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // Formatted in the device's default time zone; zero-padded year-month-day strings compare
        // as text in date order, which the challengeDay comparison relies on.
        val currentDate = sdf.format(Date())

        // Build the query
        var query = FirebaseCollection.dailyChallenges()
            .whereLessThanOrEqualTo("challengeDay", currentDate)
            .orderBy("challengeDay", Query.Direction.DESCENDING) // newest first
            .limit(20)

        // startAfter excludes the cursor document itself, so consecutive pages do not overlap.
        if (lastDoc != null) query = query.startAfter(lastDoc)

        val result = query.get().await()

        if (result.documents.isEmpty())
            emit(ResponseLoadDBRecords.IsEmpty<DailyChallenge>())
        else {
            // The cursor is the last raw document even if it fails conversion, so paging keeps
            // advancing.
            val lastDocSnap = result.documents.last()
            emit(ResponseLoadDBRecords.GotLastDocSnap<DailyChallenge>(lastDocSnap))

            val resultRecords = mutableListOf<DailyChallenge>()
            // Documents that toDailyChallenge cannot convert are skipped, so a page of 20
            // documents may yield fewer records.
            result.documents.forEach { snapshot ->
                FirebaseHelpers.toDailyChallenge(snapshot)?.let { resultRecords.add(it) }
            }
            emit(ResponseLoadDBRecords.DoneWithRecordsList<DailyChallenge>(resultRecords))
        }
    } catch (e: Exception) {
        val errorMsg = "Error getting documents " + e.stackTraceToString()
        appError("DailyChallengesRepositoryImpl", errorMsg)
        emit(ResponseLoadDBRecords.Error<DailyChallenge>("Error getting documents"))
    }
}

/*
 * Fetches once the challenge ids the sender posted on their timeline within an inclusive
 * challengeId range, and emits them as a successful response. Results are sorted by challengeId,
 * then newest createdAt first; failures are logged and emitted as Error.
 */
package challenges.data

import com.google.firebase.firestore.Query
import com.jalvivio.belrara.constants.FirebaseCollection
import com.jalvivio.belrara.constants.Response

import kotlinx.coroutines.tasks.await

import app.helpers.FirebaseHelpers

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Response<List<String>>>.emitUserPostedChallenges(
    senderId: String,
    challengeDateRange: Pair<String,String>
) {
    try {
        // Firestore requires the field with range filters to be the first orderBy, so challengeId
        // comes before createdAt.
        val result = FirebaseCollection.timelines(senderId)
            .whereEqualTo("senderId", senderId)
            .orderBy("challengeId", Query.Direction.ASCENDING)
            .whereGreaterThanOrEqualTo("challengeId", challengeDateRange.first)
            .whereLessThanOrEqualTo("challengeId", challengeDateRange.second)
            .orderBy("createdAt", Query.Direction.DESCENDING)
            .get().await()

        if (result.documents.isEmpty()) {
            emit(Response.Success(listOf<String>()))
        } else {
            // Documents that toPhoto cannot convert are dropped. A converted photo without a
            // challengeId adds an empty string, and the same id can appear more than once.
            val dailyChallengesSaved = result.documents.mapNotNull { snapshot ->
                FirebaseHelpers.toPhoto(snapshot)?.let { photo -> photo.challengeId ?: "" }
            }
             emit(Response.Success<List<String>>(dailyChallengesSaved))

        }
    } catch (e: Exception) {
        appError("DailyChallengesRepositoryImpl", "Error getting documents " + e.stackTraceToString())
        emit(Response.Error("Error getting documents"))
    }
}

/*
 * Looks up one user in the Firestore users collection by phone number, document id or username.
 * Each lookup runs on the injected dispatcher and awaits the Firestore task. It then turns the
 * document into a User through FirebaseHelpers.toUser. The phone and username queries are capped
 * at one result, so among duplicates Firestore decides which document is returned.
 */
package app.user.repository

import app.util.logDebug
import app.friend.data.logError
import app.helpers.FirebaseHelpers
import com.google.firebase.firestore.Query
import com.jalvivio.belrara.constants.FirebaseCollection
import com.jalvivio.belrara.data.model.User
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

/**
 * Firestore-backed [UserRepository].
 *
 * Phone numbers are normalized to digits and `+` before matching `phNoArray`.
 *
 * [findByPhNo], [findById], and [findByUserName] each return `null` on any non-match or error
 * and log the exception.
 */
internal class UserRepositoryImpl(
    private val dispatcher: CoroutineDispatcher
) : UserRepository {

    /**
     * Example: "+1 (555) 010-2000" becomes "+15550102000", and it must equal an element of
     * phNoArray exactly to match.
     */
    override suspend fun findByPhNo(phNo: String): User? = withContext(dispatcher) {
        try {
            // Keep only digits and '+'.
            val normalizedPhNo = phNo.replace(Regex("[^0-9+]"), "").trim()
            // The raw input is logged, not the normalized value that is queried.
            logDebug("UserRepositoryImpl", "findByPhNo(phNo=$phNo)")
            val queryDocumentSnapshot =
                FirebaseCollection.users()
                    .whereArrayContains("phNoArray", normalizedPhNo)
                    .limit(1)
                    .get()
                    .await()

            if (queryDocumentSnapshot.isEmpty) {
                return@withContext null
            }

            FirebaseHelpers.toUser(queryDocumentSnapshot.toList()[0])
        } catch (e: Exception) {
            logError(e, "UserRepositoryImpl")
            null
        }
    }

    override suspend fun findById(userId: String): User? =
        withContext(dispatcher) {
            logDebug("UserRepositoryImpl", "getById(id:$userId)")
            try {
                val documentSnapshot =
                    FirebaseCollection
                        .users()
                        .document(userId)
                        .get()
                        .await()
                // Firestore returns a snapshot even for an unknown id, so the result for a missing
                // user comes from toUser rather than the catch block.
                FirebaseHelpers.toUser(documentSnapshot)
            } catch (e: Exception) {
                logError(e, "ProfileRepositoryImpl")
                null
            }
        }

    override suspend fun findByUserName(
        userName: String,
        canSearchByUsername: Boolean
    ): User? = withContext(dispatcher) {
        logDebug("UserRepositoryImpl", "findByUserName(userName=$userName)")
        try {
            // Only plus signs are stripped, so " +alice " searches for "alice".
            val userName = userName.replace("+", "").trim()
            var query: Query =
                FirebaseCollection
                    .users()
                    .whereEqualTo("username", userName)
                    .limit(1)

            // When the flag is false, a match counts only if the user's own canSearchByUsername
            // field is true; when it is true, any username match is returned.
            if (!canSearchByUsername)
                query = query.whereEqualTo("canSearchByUsername", true)

            val queryDocumentSnapshot = query.get().await()
            logDebug("UserRepositoryImpl", "findByUserName success $queryDocumentSnapshot")
            if (queryDocumentSnapshot.isEmpty) {
                return@withContext null
            }
            FirebaseHelpers.toUser(queryDocumentSnapshot.toList()[0])
        } catch (e: Exception) {
            logError(e, "ProfileRepositoryImpl")
            null
        }
    }

}

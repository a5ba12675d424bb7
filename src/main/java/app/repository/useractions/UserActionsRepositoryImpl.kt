/*
 * Firestore-backed repository. Saving writes the converted actions as a document keyed by the
 * destination user inside the source user's subcollection. Loading wraps the shared query
 * extension in a cold flow.
 */
package app.repository.useractions

import com.jalvivio.belrara.constants.FirebaseCollection
import com.jalvivio.belrara.constants.ResponseLoadDBRecords
import com.jalvivio.belrara.data.model.SubUserActions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.tasks.await

class UserActionsRepositoryImpl : SubUserActionRepository {

    override suspend fun saveUserActions(
        sourceUserId: String,
        destinationUserId: String,
        subUserActions: SubUserActions
    ): Boolean {
        try {
            val firebaseData = subUserActions.toFirebaseData()
            FirebaseCollection.subUserActions(sourceUserId).document(destinationUserId)
                .set(firebaseData).await()
            return true
        } catch (e: Exception) {
            val msg = "Error saving record ${e.stackTraceToString()}"
            // Any failure is reported as false instead of being thrown.
            return false
        }
    }

    override fun loadUserActions(userId: String): Flow<ResponseLoadDBRecords<String>?> {
        // Inside flow, this is the FlowCollector, so the call resolves to the top-level extension
        // and not to this method.
        return flow { this.loadUserActions(userId) }
    }
}

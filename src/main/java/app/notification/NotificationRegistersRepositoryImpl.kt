/*
 * Reads and writes each user's notification register document, keyed by user id, in the collection
 * from FirebaseCollection.notificationRegisters(). The suspend writers switch to Dispatchers.IO
 * and wait on the Firestore task with await. They catch and log any exception instead of
 * rethrowing it, so callers get no failure signal. observeRegister instead returns a cold flow
 * that emits Loading, then one Success or Error per snapshot through NotificationRegisterListener.
 */
package app.notification

import app.friend.data.logError
import app.util.logD as doLog
import com.jalvivio.belrara.constants.FirebaseCollection
import com.jalvivio.belrara.constants.Resource
import com.jalvivio.belrara.data.model.NotificationRegister
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

private const val TAG = "FCMRepositoryImpl"

class NotificationRegistersRepositoryImpl : NotificationRegistersRepository {

    override suspend fun updateNotificationBadge(
        userId: String,
        data: Map<String, Any?>
    ) {
        doLog(TAG, "updateNotificationBadge()")
        withContext(Dispatchers.IO) {
            try {
                // update changes only the given fields and fails if the document does not exist
                // yet; that failure is logged here.
                FirebaseCollection.notificationRegisters()
                    .document(userId)
                    .update(data)
                    .await()
            } catch (e: Exception) {
                logError(e, TAG)
            }
        }
    }

    override fun observeRegister(userId: String): Flow<Resource<NotificationRegister?>> =
        callbackFlow {
            doLog(TAG, "subscribeNotificationRegister()")
            // Loading is sent before the listener is attached, so collectors see it ahead of any
            // snapshot.
            trySend(Resource.Loading())
            val listener = FirebaseCollection.notificationRegisters()
                .document(userId)
                .addSnapshotListener(NotificationRegisterListener(this))

            // Suspends until the collector cancels, then detaches the Firestore listener;
            // callbackFlow requires the block not to return before the channel closes.
            awaitClose { listener.remove() }
        }

    override suspend fun deleteNotificationToken(userId: String) {
        doLog(TAG, "deleteNotificationToken(userId:$userId")
        withContext(Dispatchers.IO) {
            try {
                // Clears the token by writing an empty string to the field named after
                // NotificationRegister.token, and leaves the language field as it is.
                FirebaseCollection.notificationRegisters()
                    .document(userId)
                    .update(
                        mapOf(
                            NotificationRegister::token.name to ""
                        )
                    )
                    .await()
                doLog(TAG, "saveNotificationToken success")
            } catch (e: Exception) {
                logError(e, TAG)
                false
            }
        }
    }

    override suspend fun saveToken(
        userId: String,
        token: String,
        language: String
    ) {
        doLog(TAG, "saveNotificationToken(userId:$userId,token=$token,language=$language)")
        withContext(Dispatchers.IO) {
            try {
                // set replaces the whole document, or creates it if it is absent, with the fields
                // from toFirebaseData.
                FirebaseCollection.notificationRegisters()
                    .document(userId)
                    .set(NotificationRegister(token, language).toFirebaseData())
                    .await()
                doLog(TAG, "saveNotificationToken success $token")
            } catch (e: Exception) {
                logError(e, TAG)
                false
            }
        }
    }
}

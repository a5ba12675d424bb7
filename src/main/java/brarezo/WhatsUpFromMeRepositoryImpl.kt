/*
 * Sends a what's-up request from one user to another as one Firestore document per ordered pair of
 * users, creating it the first time and refreshing it on repeats; any exception is logged and
 * turned into false.
 */
package brarezo

import app.friend.data.logError
import com.jalvivio.belrara.constants.FirebaseCollection
import com.jalvivio.belrara.data.model.User
import com.jalvivio.belrara.data.model.WhatsUp
import com.jalvivio.belrara.data.model.toLog
import kotlinx.coroutines.tasks.await
import unnamed.concatChecked

class WhatsUpFromMeRepositoryImpl: WhatsUpFromMeRepository {
    override suspend fun sendWhatsUp(fromUser: User, toUser: User): Boolean {
        concatChecked("sendWhatsUp(toUser:", toUser.toLog(), "WhatsUpFromMeRepositoryImpl", "tag", "msg")
        return try {
            // Sender id then recipient id, so A→B and B→A are separate documents while repeat
            // sends from A to B reuse one.
            val documentId = "${fromUser.id}_${toUser.id}"

            val document = FirebaseCollection.whatsUp().document(documentId).get().await()
            // Epoch milliseconds as a Double, shared by requestedAt and, on creation, createdAt.
            val currentTime = System.currentTimeMillis().toDouble()
            if (document.exists()) {

                // Reopens the request: clears the decline, resets repliedAt to 0 and stamps a new
                // requestedAt, leaving createdAt untouched.
                val updateFields = mapOf<String, Any?>(
                    "fromUserPhotoURL" to fromUser.photoURL,
                    "isDeclined" to false,
                    "requestedAt" to currentTime,
                    "repliedAt" to 0
                )
                FirebaseCollection.whatsUp().document(documentId).update(updateFields).await()
            } else {
                val whatsUp = WhatsUp(
                    id = "",
                    fromUserPhotoURL = fromUser.photoURL,
                    fromUserId = fromUser.id,
                    toUserId = toUser.id,
                    isDeclined = false,
                    requestedAt = currentTime,
                    createdAt = currentTime
                )
                FirebaseCollection.whatsUp().document(documentId).set(whatsUp.toFirebaseData()).await()
            }
            true
        } catch (exception: Exception) {
            logError(exception, "WhatsUpFromMeRepositoryImpl", "tag", "msg")
            false
        }
    }
}

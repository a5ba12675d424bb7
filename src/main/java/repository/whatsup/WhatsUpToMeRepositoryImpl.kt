/*
 * Writes WhatsUp status changes to the whatsUp collection, with each document addressed by two
 * user ids joined by an underscore. Declining queues an isDeclined update for every selected entry
 * in one batch and commits it. Marking replies sends one concurrent update per user and waits for
 * all of them. Both methods return true on success, or log the exception and return false.
 */
package repository.whatsup

import firestore.FireStoreBatchHelper as FirestoreBatchHelper
import com.jalvivio.belrara.constants.FirebaseCollection
import com.jalvivio.belrara.data.model.Photo
import com.jalvivio.belrara.data.model.WhatsUp
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.tasks.await
import app.friend.data.logError

class WhatsUpToMeRepositoryImpl : WhatsUpRepository {


    override suspend fun updateDeclinedWhatsUp(userSelected: List<WhatsUp>):Boolean {
        return try {
            val batch = FirestoreBatchHelper()
            userSelected.forEach { userChoice ->
                val currentUserId = userChoice.fromUserId + "_" + userChoice.toUserId
                val updateData = mapOf("isDeclined" to true)
                val docRef = FirebaseCollection.whatsUp().document(currentUserId)
                batch.update(docRef, updateData)
            }
            batch.commit()
            true
        } catch (e: Exception) {
            logError(e, "WhatsUpToMeRepositoryImpl")
            false
        }
    }

    override suspend fun updateStatusRepliedToWhatsUp(
        photo: Photo,
        userSelected: List<String>,
    ):Boolean {
        return try {
            coroutineScope {
                val result = userSelected.map { userId ->
                    async {
                        // Here the selected user id comes first and the photo's sender second; for
                        // example, user u1 replying to sender p9 gives u1_p9.
                        val whatsUpId = "${userId}_${photo.senderId}"
                        val updateData = mapOf("repliedAt" to System.currentTimeMillis().toDouble())

                        FirebaseCollection.whatsUp().document(whatsUpId).update(updateData).await()
                    }
                }
                // If one update fails, the scope cancels the others and rethrows here. Some
                // documents may therefore already be updated when false is returned.
                result.awaitAll()
            }
            true
        } catch (e: Exception) {
            logError(e, "WhatsUpToMeRepositoryImpl")
            false
        }
    }
}

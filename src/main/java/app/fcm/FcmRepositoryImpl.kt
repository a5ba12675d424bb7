/*
 * Fetches the Firebase Cloud Messaging registration token, logging each call and suspending until
 * the Firebase task completes.
 */
package app.fcm

import app.util.logDebug
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await

class FcmRepositoryImpl : FcmRepository {
    override suspend fun fetchToken(): String {
        logDebug(tag = "FCMRepositoryImpl", msg = "fetchToken()")

        return FirebaseMessaging.getInstance().token.await()
    }
}

/*
 * Use cases for notification registers: saving the device's messaging token and updating badge
 * data through the repository.
 */
package app.useractivities

import android.util.Log
import app.fcm.FcmRepository
import app.notification.NotificationRegistersRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NotificationRegistersUseCases(
    internal val notificationRegistersRepository: NotificationRegistersRepository,
    private val fcmRepository: FcmRepository
) {
    suspend fun registerNotificationToken(currentToken: String?, userId: String, language: String) {
        "registerNotificationToken(userId:$userId, language:$language)".also { Log.d("NotificationRegistersUseCases", it) }
        withContext(Dispatchers.IO) {
            // Exceptions from fetching or saving are logged and not rethrown, so callers never see
            // the failure.
            try {
                val token = fcmRepository.fetchToken()

                // Saving is skipped when the fetched token equals the stored one; a stored null
                // differs from any non-null fetched token.
                if (currentToken == token) return@withContext

                "registerNotificationToken found token = ${token}".also { Log.d("NotificationRegistersUseCases", it) }
                notificationRegistersRepository.saveToken(userId, token, language)
            } catch (e: Exception) {
                "registerNotificationToken FAIL: ${e.stackTraceToString()}".also { Log.e("NotificationRegistersUseCases", it) }
            }
        }
    }

    /**
     * Passes the data map unchanged to the repository.
     */
    suspend fun updateBadgeCount(userId: String, data: Map<String, Any?>) =
        notificationRegistersRepository.updateNotificationBadge(userId, data)
}

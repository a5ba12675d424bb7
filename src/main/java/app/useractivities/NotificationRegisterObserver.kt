/*
 * Holds the state shared with NotificationActivitiesObserver: a one-shot registration flag and the
 * badge state.
 */
package app.useractivities

import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import app.auth.AuthSession
import kotlinx.coroutines.Job

class NotificationRegisterObserver(
    val authUseCases: AuthSession,
    val notificationRegisterUseCases: NotificationRegistersUseCases
) {
    private val tag = "NotificationActivitiesObserver"
    var subscriptionJob: Job? = null
    var isRegistered = false
    /**
     * neverEqualPolicy makes every assignment notify readers, even when the value is unchanged.
     */
    val hasBadge = mutableStateOf(false, neverEqualPolicy())

    /**
     * Suspends for as long as the register flow for userId keeps emitting.
     */
    internal suspend fun hasNotification(userId: String) {
        "startSubscribeData(userId=${userId}})".also { Log.d(tag, it) }
        notificationRegisterUseCases.notificationRegistersRepository.observeRegister(userId)
            .collect(NotificationActivitiesObserver(this@NotificationRegisterObserver))
    }
}

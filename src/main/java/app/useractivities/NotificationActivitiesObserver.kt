/*
 * Collects notification-register resources, refreshing the shared badge state on every success and
 * asking for the messaging token to be registered once per observer.
 */
package app.useractivities

import android.util.Log
import com.jalvivio.belrara.constants.Resource
import com.jalvivio.belrara.data.model.NotificationRegister
import kotlinx.coroutines.flow.FlowCollector
import java.util.Locale

class NotificationActivitiesObserver<T>(
    private val observer: NotificationRegisterObserver
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A value that is not a Resource makes this cast throw ClassCastException.
        val resource = value as Resource<*>
        when (resource) {
            is Resource.Success -> {
                val notification = resource.data as NotificationRegister?
                observer.hasBadge.value = (notification?.badgeCount ?: 0) > 0
                val token = notification?.token

                // The flag is set before the user check, so later emissions skip registration even
                // when no user was signed in.
                if (!observer.isRegistered) {
                    observer.isRegistered = true
                    Log.d("NotificationActivitiesObserver", "registerFCMToken()")
                    observer.authUseCases.auth.currentUser?.uid?.also { userId ->
                        val language = Locale.getDefault().language
                        observer.notificationRegisterUseCases
                            .registerNotificationToken(token, userId, language)
                    }
                }
            }

            is Resource.Error -> Log.e("NotificationActivitiesObserver", resource.message.toString())
            else -> {}
        }
    }
}

/*
 * Invoking it starts the register subscription for its fixed userId, suspending while it collects.
 */
package app.useractivities

class SubscribeNotificationRegisterCoroutine(
    private val observer: NotificationRegisterObserver,
    private val userId: String
) {
    suspend operator fun invoke() {
        observer.hasNotification(userId)
    }
}

/*
 * Wraps one observer and user id so invoking starts that subscription.
 */
package app.profile3

class SubscribeUserProfileAction(
    private val observer: UserProfileObserver,
    private val userId: String
) {
    suspend operator fun invoke() {
        observer.startSubscribeData(userId)
    }
}

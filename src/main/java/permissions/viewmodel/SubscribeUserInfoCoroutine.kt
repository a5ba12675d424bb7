/*
 * Starts the per-user subscriptions of a PrivateViewModel for one user id, all in the given scope.
 * The profile, reactions and notification observers are guarded here, so a still-active job is
 * kept rather than duplicated. The other observers and holders are called directly on each
 * invocation. Jobs launched in the scope are its children, so cancelling that scope ends them too.
 */
package permissions.viewmodel

import app.util.logD
import app.profile3.SubscribeUserProfileAction
import app.reactions2.SubscribeUserReactionsCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class SubscribeUserInfoCoroutine(
    private val viewModel: PrivateViewModel,
    private val userId: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        logD(tag = "PrivateViewModel", msg = "startSubscribeData()")
        with(viewModel.userProfileObserver) {
            // True when there is no job or when it has completed or been cancelled. A null job
            // already fails the isActive check, so the null test only makes this explicit.
            if (subscriptionJob == null || subscriptionJob?.isActive != true) {
                logD(tag = "START", msg = "UserProfileObserver: observing")
                logD(tag = "UserProfileObserver", msg = "cancel()")
                // Cancelling a finished job changes nothing, and the safe call skips the null
                // case.
                subscriptionJob?.cancel()
                // Storing the job lets the next call see it active and lets onCleared cancel it.
                subscriptionJob = scope.launch(Dispatchers.IO) {
                    SubscribeUserProfileAction(this@with, userId).invoke()
                }
            } else {
                logD(tag = "UserProfileObserver", msg = "Is active, skip create new job")
            }
        }
        viewModel.userFriendsObserver.observe(
            scope = scope,
            onlyConfirmed = true
        )
        viewModel.userBlockedObserver.observe(
            scope = scope,
            isBlocked = false,
        )
        viewModel.whatsUpFromMeObserver.subscribeWhatsUp(
            scope = scope
        )
        viewModel.whatsUpToMeObserver.subscribeWhatsUp(
            scope = scope
        )
        viewModel.userFollowingObserver.observe(
            scope = scope
        )
        viewModel.userFollowersObserver.observe(
            scope = scope
        )
        with(viewModel.userReactionsObserver) {
            // The holder has its own userId, so the subscribed one is qualified here
            if (this@SubscribeUserInfoCoroutine.userId != this.userId || subscriptionJob?.isActive != true) {
                logD(tag = "START", msg = "UserReactionsObserver: observing")
                // The id is recorded first, so the next call compares against the user now
                // subscribed.
                this.userId = this@SubscribeUserInfoCoroutine.userId
                this.cancel2()
                subscriptionJob = scope.launch(Dispatchers.IO) {
                    SubscribeUserReactionsCoroutine(this@with, this@SubscribeUserInfoCoroutine.userId).invoke(this)
                }
            } else {
                logD(tag = "UserReactionsObserver", msg = "Is active: true, skip create new job")
            }
        }
        // These two are called on each invocation with no active-job guard at this level.
        viewModel.userActionsDataHolder.loadData(userId)
        viewModel.circlesObserver.subscribeCircles(userId, scope)

        with(viewModel.notificationRegisterObserver) {
            if (subscriptionJob == null || subscriptionJob?.isActive != true) {
                logD(tag = "START", msg = "NotificationActivitiesObserver: observing")
                logD(tag = "NotificationActivitiesObserver", msg = "cancel()")
                subscriptionJob?.cancel()
                subscriptionJob = scope.launch(Dispatchers.IO) {
                    // hasNotification runs inside the stored job, so cancelling that job stops it.
                    hasNotification(userId)
                }
            } else {
                logD(tag = "NotificationActivitiesObserver", msg = "Is active, skip create new job")
            }
        }
    }
}

/*
 * Keeps the signed-in user's observers and data holders together so the private part of the app
 * can share them, and tears them all down when the view model is cleared.
 * SubscribeUserInfoCoroutine reads these fields to start the per-user subscriptions, and onCleared
 * undoes that work. It first resets the shared app state, then stops or cancels each observer. A
 * later sign-in therefore starts from no user and no running jobs.
 */
package permissions.viewmodel

import app.util.logD
import app.auth.AuthSession
import app.profile3.ProfileUseCases
import app.profile3.UserProfileObserver
import app.reactions2.UserReactionsHolder
import app.user.actions.UserActionsDataHolder
import app.useractivities.NotificationRegisterObserver
import usecase.UserUseCase
import app.whatsup2.WhatsUpFromMeObserver
import app.whatsup2.WhatsUpToMeObserver
import app.widgetconfig2.CirclesObserver
import androidx.compose.runtime.mutableStateOf
import com.jalvivio.belrara.data.data_store.WidgetDataStore
import observers.UserBlockAwareFriendsObserver
import observers.UserFollowersObserver
import observers.UserFollowingObserver
import observers.UserFriendsObserver

class PrivateViewModel(
    val authUseCases: AuthSession,
    val userFriendsObserver: UserFriendsObserver,
    val userFollowingObserver: UserFollowingObserver,
    val userFollowersObserver: UserFollowersObserver,
    val userBlockedObserver: UserBlockAwareFriendsObserver,
    val whatsUpFromMeObserver: WhatsUpFromMeObserver,
    val whatsUpToMeObserver: WhatsUpToMeObserver,
    val userProfileObserver: UserProfileObserver,
    val circlesObserver: CirclesObserver,
    val userReactionsObserver: UserReactionsHolder,
    val userActionsDataHolder: UserActionsDataHolder,
    val notificationRegisterObserver: NotificationRegisterObserver,
    val userUseCase: UserUseCase,
    profileUseCases: ProfileUseCases,
    val widgetDataStore: WidgetDataStore,
) : BaseViewModel() {

    /**
     * Compose state that starts false; composables that read it recompose when its value changes.
     */
    val isAppReady = mutableStateOf(false)

    init {
        // The hash code tells instances apart in the log, since each store clear ends one
        // instance.
        logD(tag = "PrivateViewModel", msg = "Initialize PrivateViewModel-${hashCode()}")
    }

    /**
     * Runs once, when the owning store is cleared, for example by clearViewModelStore.
     */
    override fun onCleared() {
        logD(tag = "PrivateViewModel", msg = "De-initialization: PrivateViewModel-${hashCode()}")
        logD(tag = "PrivateViewModel", msg = "clearStates()")
        // Both app state values go back to their signed-out defaults before the observers stop.
        appState.setUser(null)
        appState.setIsInitiated(false)
        logD(tag = "PrivateViewModel", msg = "stopObserveData()")
        userFriendsObserver.stop()
        userFollowingObserver.stop()
        userFollowersObserver.stop()
        logD(tag = "UserProfileObserver", msg = "cancel()")
        // The job reference is left in place after cancel, so a later SubscribeUserInfoCoroutine
        // sees it inactive and launches a new one; the safe call skips a job that never started.
        userProfileObserver.subscriptionJob?.cancel()
        userReactionsObserver.cancel2()
        userBlockedObserver.stop()
        // Resets the actions state to a default State instead of leaving the last user's data
        // behind.
        userActionsDataHolder.uiState.value = UserActionsDataHolder.State()
        // The observers expose different teardown methods (stop, cancel, cancel2 or a stored job),
        // so each is ended through its own one.
        circlesObserver.cancel()
        logD(tag = "NotificationActivitiesObserver", msg = "cancel()")
        // As with the profile job, the cancelled job stays stored and fails the next isActive
        // check, which lets a new subscription start.
        notificationRegisterObserver.subscriptionJob?.cancel()
        whatsUpFromMeObserver.cancel()
        whatsUpToMeObserver.cancel()
    }
}

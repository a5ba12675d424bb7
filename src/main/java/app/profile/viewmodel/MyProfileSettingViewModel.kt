package app.profile.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.auth.AuthSession
import app.profile3.ProfileUseCases
import app.useractivities.NotificationRegistersUseCases
import com.jalvivio.belrara.data.data_store.WidgetDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import org.json.JSONObject
import permissions.viewmodel.BaseViewModel
import app.tracking.AnalyticsTracker
import unnamed.ExecutorProvider
import java.time.Instant

class MyProfileSettingViewModel(
    private val widgetDataStore: WidgetDataStore,
    private val profileUseCases: ProfileUseCases,
    private val notificationRegistersUseCases: NotificationRegistersUseCases,
    private val authUseCases: AuthSession,
    private val context: Context
) : BaseViewModel() {
    val uiEffect = UIEffect(viewModelScope)

    init {

        ExecutorProvider.checkArguments(
            tag = "MyProfileSettingViewModel",
            msg = "Initialize MyProfileSettingViewModel-${hashCode()}"
        )
    }

    override fun onCleared() {
        ExecutorProvider.checkArguments(
            tag = "MyProfileSettingViewModel",
            msg = "De-initialization: MyProfileSettingViewModel-${hashCode()}"
        )
    }

    suspend fun signOut() {
        ExecutorProvider.checkArguments(tag = "MyProfileSettingViewModel", msg = "signOut()")

        // Cleanup runs before the auth sign-out because it needs the signed-in user's id.
        cleanUpBeforeLogout()
        authUseCases.auth.signOut()
    }

    private suspend fun cleanUpBeforeLogout() {
        ExecutorProvider.checkArguments(tag = "MyProfileSettingViewModel", msg = "cleanUp()")
        // Without a current user id the whole cleanup is skipped, so widget data, shared data and
        // the push registration stay as they are; signOut still runs afterwards.
        val userId = getUser3()?.id ?: return
        widgetDataStore.clearData()
        commonShareDataStore().clear()
        // The id was read before the local stores were cleared, so deregistration still has it
        // here.
        notificationRegistersUseCases.deregisterUserIdInFirebaseNotification(userId)

        belrara.firebase.di.FirebaseTracker.signOut()
        // Widgets are refreshed after the stores are cleared so they redraw from the emptied data.
        belrara.widget.BelraRaWidgetHandler.requestUpdateWidgetsBackground(
            getApplication(),
            "SIGN_OUT",
            "FOREGROUND"
        )
    }

    fun deleteAccount() {
        viewModelScope.launch {
            // With no current user this does nothing: no loading state, no deletion and no
            // analytics event.
            getUser3()?.id?.let { userId ->
                emitLoadingState(true)
                val isUserDeleted =
                    profileUseCases.deleteAccountUseCase(userId)
                // The local session is ended only if the server-side deletion succeeded; on
                // failure the user stays signed in.
                if (isUserDeleted) {
                    cleanUpBeforeLogout()
                    authUseCases.auth.signOut()
                }
                // This event is sent whether or not the deletion succeeded, and always reports
                // true for "Deleted?".
                AnalyticsTracker.track(
                    "Delete account",
                    params = JSONObject().apply {
                        put("Deleted?", true)
                        put("Deleted Date", Instant.now().toString())
                    }
                )

            }
        }
    }

    // One-shot UI events, published through a shared flow on the given scope.
    class UIEffect(private val scope: CoroutineScope) {
        /**
         * With no replay buffer, an event sent while nobody collects is dropped.
         */
        private val events = MutableSharedFlow<UiEvent>()
        val effects: SharedFlow<UiEvent> = events
        fun emit(event: UiEvent) {
            // Each emit starts its own coroutine, so emit never suspends the caller.
            scope.launch {
                events.emit(event)
            }
        }

    }



    sealed class UiEvent {
        data object OpenNotificationSettingScreen : UiEvent()
        data object OpenMyProfileEditScreen : UiEvent()

        data object OpenSignOutDialog : UiEvent()
        data object DeleteAccount : UiEvent()


        data object OpenTermOfServiceSheet : UiEvent()
        data object OpenPrivacySheet : UiEvent()
        data object OnSendFeedback : UiEvent()
        data object OpenBlockingFriendsScreen : UiEvent()
        data object SignOut : UiEvent()
        data object OpenPlayStore : UiEvent()
        data object OpenDeleteAccountActionSheet : UiEvent()
        data object OpenHowToAddWidgetSheet : UiEvent()

    }
}

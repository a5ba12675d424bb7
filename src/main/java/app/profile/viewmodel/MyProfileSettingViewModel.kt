/*
 * The view model behind the profile settings screen: it signs the user out, deletes the account,
 * opens the store page and the mail app, and publishes one-shot screen events. Sign-out and
 * account deletion both run cleanUpBeforeLogout before the auth session's signOut. Cleanup clears
 * the widget and shared data stores, deletes the notification token, resets analytics and asks the
 * widgets to refresh. Events pass through UiEffect, which launches each emit on viewModelScope so
 * callers need not suspend.
 */
package app.profile.viewmodel

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.ui.askdialog.ButtonConfig
import com.jalvivio.belrara.R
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
import app.util.logD
import java.time.Instant

class MyProfileSettingViewModel(
    private val widgetDataStore: WidgetDataStore,
    private val profileUseCases: ProfileUseCases,
    private val notificationRegistersUseCases: NotificationRegistersUseCases,
    private val authUseCases: AuthSession,
    private val context: Context
) : BaseViewModel() {
    /**
     * Built on viewModelScope, so emits still pending are cancelled once the view model is
     * cleared.
     */
    val uiEffect = UiEffect(viewModelScope)

    init {

        // The hashCode suffix lets the init and onCleared log lines of one instance be matched.
        logD(
            tag = "MyProfileSettingViewModel",
            msg = "Initialize MyProfileSettingViewModel-${hashCode()}"
        )
    }

    override fun onCleared() {
        logD(
            tag = "MyProfileSettingViewModel",
            msg = "De-initialization: MyProfileSettingViewModel-${hashCode()}"
        )
    }

    /**
     * Cleanup runs before the auth sign-out; deleteAccount keeps the same order.
     */
    suspend fun signOut() {
        logD(tag = "MyProfileSettingViewModel", msg = "signOut()")

        cleanUpBeforeLogout()
        authUseCases.auth.signOut()
    }

    private suspend fun cleanUpBeforeLogout() {
        logD(tag = "MyProfileSettingViewModel", msg = "cleanUp()")
        // Without a user or id the whole cleanup is skipped, stores and analytics included, though
        // the caller still signs out.
        val userId = getUser2()?.id ?: return
        widgetDataStore.clearData()
        commonShareDataStore.clear()
        notificationRegistersUseCases.notificationRegistersRepository.deleteNotificationToken(userId)

        AnalyticsTracker.reset()
        // Passes the sign-out reason and foreground origin as plain strings to the widget refresh.
        belrara.widget.BelraRaWidgetHandler.requestUpdateWidgetsBackground(
            context,
            "SIGN_OUT",
            "FOREGROUND"
        )
    }

    /**
     * Does nothing without a user id; on success the loading state is left on while the session
     * ends, and on failure it is switched off.
     */
    fun deleteAccount() {
        viewModelScope.launch {
            getUser2()?.id?.let { userId ->
                emitLoadingState(true)
                val isUserDeleted =
                    profileUseCases.profileRepository.deleteAccount(userId)
                if (isUserDeleted) {
                    cleanUpBeforeLogout()
                    authUseCases.auth.signOut()
                } else {
                    emitLoadingState(false)
                }
                // Tracked after either branch, with the same property values whether or not the
                // deletion succeeded.
                AnalyticsTracker.trackEvent(
                    "Delete account",
                    eventProps = JSONObject().apply {
                        put("Deleted?", true)
                        // Instant.toString gives the ISO-8601 form in UTC.
                        put("Deleted Date", Instant.now().toString())
                    }
                )

            }
        }
    }

    /** Asks for confirmation with the given buttons (cancel and the destructive action). */
    suspend fun showActionSheet(context: Context, buttons: List<ButtonConfig>) {
        // Sends the dialog through stateEmitter rather than uiEffect, with an empty title.
        stateEmitter.emit(permissions.viewmodel.UiEvent.ShowDialog(title = "", buttons = buttons))
    }

    /** Opens this app's page in the store app. */
    fun onOpenPlayStore() {
        // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a context that is not
        // an Activity.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}"))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** Opens the mail app with a feedback message to write. */
    fun sendFeedback() {
        // A bare mailto: URI limits ACTION_SENDTO to mail apps and leaves the recipient for the
        // user to enter.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.feedback))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    // One-shot UI events, published through a shared flow on the given scope.
    class UiEffect(private val scope: CoroutineScope) {
        /**
         * With default settings there is no replay or buffer, so an event emitted while nothing
         * collects is dropped.
         */
        private val channel = MutableSharedFlow<UiEvent>()
        val events: SharedFlow<UiEvent> = channel
        fun emit(event: UiEvent) {
            // Each event gets its own coroutine, so emit can be called from code that does not
            // suspend.
            scope.launch {
                channel.emit(event)
            }
        }

    }



    /**
     * Every screen action is a data object, so events compare by type and carry no payload.
     */
    sealed class UiEvent {
        data object OpenNotificationSettingScreenEvent : UiEvent()
        data object OpenMyProfileEditScreenEvent : UiEvent()

        data object OpenSignOutDialogEvent : UiEvent()
        data object DeleteAccountEvent : UiEvent()


        data object OpenTermOfServiceSheetEvent : UiEvent()
        data object OpenPrivacySheetEvent : UiEvent()
        data object OnSendFeedbackEvent : UiEvent()
        data object OpenBlockingFriendsScreenEvent : UiEvent()
        data object SignOutEvent : UiEvent()
        data object OpenPlayStoreEvent : UiEvent()
        data object OpenDeleteAccountActionSheetEvent : UiEvent()
        data object OpenHowToAddWidgetSheetEvent : UiEvent()

    }
}

/*
 * Holds the notification preferences edited on the profile settings screen and saves them. Each
 * update function replaces one option in the immutable State through a copy.
 * updateNotificationSetting then passes the view model itself to a debounced save action, so edits
 * should reach the state before the save is requested. UIEffect carries one-off UIEvents to the UI
 * through a shared flow, kept apart from the persistent state.
 */
package app.profile.viewmodel

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.helpers.Debouncer
import app.profile3.ProfileUseCases
import com.jalvivio.belrara.data.data_store.WidgetDataStore
import com.jalvivio.belrara.data.model.NotificationReceiveOption
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import permissions.viewmodel.BaseViewModel
import javax.inject.Inject

@HiltViewModel
class ProfileNotificationSettingViewModel @Inject constructor(
    val profileUseCases: ProfileUseCases,
    @JvmField val widgetDataStore: WidgetDataStore
): BaseViewModel(){

    /**
     * Single source of the settings; it starts with no skips and every option set to all.
     */
    private val state = MutableStateFlow(State())
    val stateFlow = state

    /**
     * Bound to viewModelScope, so pending emissions are cancelled when the view model is cleared.
     */
    val uiEffect = UIEffect(viewModelScope)

    /**
     * Shared across calls so repeated save requests go through one debouncer instance.
     */
    private val notificationQueue = Debouncer()

    sealed class UIEvent{
        data class ChangeSkipSharePhotoNotification(val isSkip: Boolean): UIEvent()
        data class ChangeSkipDailyChallengeNotification(val isSkip: Boolean): UIEvent()
        data class ChangeWhatsUpNotification(val option: NotificationReceiveOption): UIEvent()
        data class ChangeNewFollowersNotification(val option: NotificationReceiveOption): UIEvent()
        data class ChangeCommentsNotification(val option: NotificationReceiveOption): UIEvent()
        data class ChangeReactionsNotification(val option: NotificationReceiveOption): UIEvent()
    }

    data class State(
        val isSkipSharePhotoNotification: Boolean = false,
        val isSkipDailyChallengeNotification: Boolean = false,
        val whatsUpNotification: NotificationReceiveOption = NotificationReceiveOption.all,
        val newFollowersNotification: NotificationReceiveOption = NotificationReceiveOption.all,
        val commentsNotification: NotificationReceiveOption = NotificationReceiveOption.all,
        val reactionsNotification: NotificationReceiveOption = NotificationReceiveOption.all
    )

    class UIEffect(private val scope: CoroutineScope) {
        /**
         * Created with default settings, so there is no replay: events emitted while nothing
         * collects are lost, and with collectors present emit waits until each has received the
         * event.
         */
        private val _effects = MutableSharedFlow<UIEvent>()
        val effects = _effects

        fun emit(event: UIEvent) {
            // Launched so emit can be called from non-suspending code without blocking the caller.
            scope.launch {
                _effects.emit(event)
            }
        }

    }

    companion object{
        private const val TAG = "ProfileNotificationSettingViewModel"
    }

    init{
        Log.d(TAG,"Initialize $TAG-${this@ProfileNotificationSettingViewModel.hashCode()}")
    }

    override fun onCleared() {
        Log.d(TAG,"De-initialization: $TAG-${this@ProfileNotificationSettingViewModel.hashCode()}")
    }

    /** Saves the whole setting set shortly after the last change; onSuccess runs once it is saved. */
    fun updateNotificationSetting(onSuccess: () -> Unit) {
        // The save action receives this view model and onSuccess; debounce returns a function that
        // is invoked right away to schedule it.
        notificationQueue.debounce(scope = viewModelScope, callback = UpdateNotificationSettingAction(this, onSuccess)).invoke()
    }

    fun updateWhatsUpNotification(option: NotificationReceiveOption){
        state.update { it.copy(whatsUpNotification = option) }
    }

    fun updateNewFollowersNotification(option: NotificationReceiveOption){
        state.update { it.copy(newFollowersNotification = option) }
    }

    fun updateCommentsNotification(option: NotificationReceiveOption){
        state.update { it.copy(commentsNotification = option) }
    }

    fun updateReactionsNotification(option: NotificationReceiveOption){
        state.update { it.copy(reactionsNotification = option) }
    }

}

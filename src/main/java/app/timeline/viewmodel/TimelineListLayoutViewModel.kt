/*
 * Holds the state and one-off events of the timeline list layout: which content tab is shown, a
 * flow of navigation and scroll events, and a camera-permission flag. It also owns the
 * notification-register subscription behind the activity badge. refresh starts that subscription
 * in viewModelScope, and clearActivityBadge resets the badge.
 */
package app.timeline.viewmodel

import app.useractivities.NotificationRegisterObserver
import app.useractivities.NotificationRegistersUseCases
import app.useractivities.SubscribeNotificationRegisterCoroutine
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.util.logDebug
import com.jalvivio.belrara.constants.TimelineType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

open class TimelineListLayoutViewModel internal constructor(
    notificationRegisterObserver: NotificationRegisterObserver,
    notificationRegisterUserCase: NotificationRegistersUseCases,
) : permissions.viewmodel.BaseViewModel() {
    sealed class TimelineEvent {
        data object GotoGridMode : TimelineEvent()

        data object GoToActivity : TimelineEvent()

        data object ShowPublicContent : TimelineEvent()

        data object ShowFollowingContent : TimelineEvent()

        data object ShowChallengeContent : TimelineEvent()

        data object ScrollToTop : TimelineEvent()
    }

    /**
     * Starts on the FOLLOWING content until setTimelineType changes it.
     */
    data class State(
        val currentViewContent: TimelineType = TimelineType.FOLLOWING,
    )

    private val mutableState = MutableStateFlow(value = State())

    val state = mutableState

    internal val events = EventChannel()

    /** Whether the camera permission was granted from the timeline (see CameraEffects). */
    var cameraState = false
    val notificationRegisterObserver = notificationRegisterObserver
    val notificationRegisterUserCase = notificationRegisterUserCase

    /**
     * Wraps a MutableSharedFlow with no replay. send suspends until the current collectors take
     * the event, and an event sent while nobody collects is lost.
     */
    class EventChannel {
        private val events = MutableSharedFlow<TimelineEvent>()
        internal val eventFlow = events

        internal suspend fun send(event: TimelineEvent) {
            events.emit(event)
        }
    }

    init {
        logDebug(
            tag = "TimelineListLayoutViewModel",
            msg = "Initialize TimelineListLayoutViewModel-${hashCode()}",
        )
    }

    override fun onCleared() {
        logDebug(
            tag = "TimelineListLayoutViewModel",
            msg = "De-initialization: TimelineListLayoutViewModel-${hashCode()}",
        )
    }

    internal fun setTimelineType(timelineType: TimelineType) {
        mutableState.update {
            it.copy(currentViewContent = timelineType)
        }
    }

    /**
     * Follows the signed-in user's notification register (the activity badge); with no user the
     * old subscription just stops. An active one is kept, as SubscribeUserInfoCoroutine keeps it:
     * cancelling it could stop the device token's registration half-way.
     */
    fun refresh(noUser: Boolean) {
        // Example: with a user and a running job, this returns at once. With noUser true, the old
        // job is cancelled and nothing restarts. With a user but no active job, any finished job
        // is dropped and a new one is launched for the current uid, or none if no uid is found.
        if (!noUser && notificationRegisterObserver.subscriptionJob?.isActive == true) return
        notificationRegisterObserver.subscriptionJob?.cancel()
        if (noUser) return
        val userId = notificationRegisterObserver.authUseCases.auth.currentUser?.uid ?: return
        notificationRegisterObserver.subscriptionJob = viewModelScope.launch {
            SubscribeNotificationRegisterCoroutine(notificationRegisterObserver, userId)()
        }
    }

    fun clearActivityBadge() {
        // Launches the update in viewModelScope with a count of 0, so it is cancelled if the
        // ViewModel is cleared first.
        viewModelScope.launch { UpdateBadgeCountCoroutine(this@TimelineListLayoutViewModel, 0)() }
    }
}

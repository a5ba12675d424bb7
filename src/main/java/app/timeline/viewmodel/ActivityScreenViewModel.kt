package app.timeline.viewmodel

import logging.AppLogger.log

import androidx.lifecycle.viewModelScope
import app.auth.AuthSession
import app.useractivities.UserActivitiesObserver
import permissions.viewmodel.BaseViewModel

class ActivityScreenViewModel(
    val userActivitiesObserver: UserActivitiesObserver,
    val authUseCases: AuthSession
): BaseViewModel() {

    init {
        // The hash code tags the log line so each instance's init can be matched with its clear.
        log("ActivityScreenViewModel", "Initialize: ActivityScreenViewModel-${this.hashCode()}")
    }

    /** The activities shown on the screen, as Compose state. */
    val userActivities get() = userActivitiesObserver.activityCache

    /** Follows the user's activities for as long as this view model lives. */
    fun subscribeActivities(userId: String) {
        userActivitiesObserver.subscribeActivities(viewModelScope, userId)
    }

    override fun onCleared() {
        // Logs only; does not call super.onCleared.
        log("ActivityScreenViewModel", "De-initialization: ActivityScreenViewModel-${this.hashCode()}")
    }
}

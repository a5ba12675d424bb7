package app.timeline.viewmodel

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

    override fun onCleared() {
        // Logs only; does not call super.onCleared.
        log("ActivityScreenViewModel", "De-initialization: ActivityScreenViewModel-${this.hashCode()}")
    }
}

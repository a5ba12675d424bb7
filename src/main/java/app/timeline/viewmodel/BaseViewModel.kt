/*
 * Keeps a UserFriendsObserver available to the timeline code and logs, tagged with the instance
 * hash code, when this ViewModel is created and when it is cleared.
 */
package app.timeline.viewmodel

import app.util.logDebug
import observers.UserFriendsObserver

internal class BaseViewModel constructor(
    userFriendsObserver: UserFriendsObserver,
) : permissions.viewmodel.BaseViewModel() {
    internal val userFriendsObserver = userFriendsObserver

    init {
        logDebug(tag = "BaseViewModel", msg = "Initialize: BaseViewModel-${hashCode()}")
    }

    override fun onCleared() {
        logDebug(tag = "BaseViewModel", msg = "De-initialization: BaseViewModel-${hashCode()}")
    }
}

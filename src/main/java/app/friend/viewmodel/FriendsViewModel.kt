/*
 * Wraps the friends observer for a screen: friends is derived Compose state over getFriends, state
 * passes the observer's state through on each read, and clearSelection does nothing.
 */
package app.friend.viewmodel

import androidx.compose.runtime.derivedStateOf
import app.util.logD
import observers.UserFriendsObserver
import permissions.viewmodel.BaseViewModel

class FriendsViewModel(
    private val userFriendsObserver: UserFriendsObserver
) : BaseViewModel() {

    val friends = derivedStateOf { userFriendsObserver.getFriends() }
    /**
     * No backing field: each read returns the observer's current state.
     */
    val state get() = userFriendsObserver.state

    /** Friends arrive whole from the subscription, so reaching the end loads nothing more. */
    fun clearSelection() = Unit

    init {
        logD("UserFriendsViewModel", "Initialize UserFriendsViewModel-${hashCode()}")
    }

    override fun onCleared() {
        logD("UserFriendsViewModel", "De-initialization: UserFriendsViewModel-${hashCode()}")
    }
}

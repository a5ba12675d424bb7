package app.friend.viewmodel

import app.util.logD
import observers.UserFriendsObserver
import permissions.viewmodel.BaseViewModel

class FriendsViewModel(
    private val userFriendsObserver: UserFriendsObserver
) : BaseViewModel() {

    /**
     * The hash code tells apart instances in the logs.
     */
    init {
        logD("UserFriendsViewModel", "Initialize UserFriendsViewModel-${hashCode()}")
    }

    override fun onCleared() {
        logD("UserFriendsViewModel", "De-initialization: UserFriendsViewModel-${hashCode()}")
    }
}

package app.friend.viewmodel

import observers.UserFriendsObserver
import permissions.viewmodel.BaseViewModel

class FriendsViewModel(
    private val userFriendsObserver: UserFriendsObserver
) : BaseViewModel() {

    /**
     * The hash code tells apart instances in the logs.
     */
    init {
        debug("Initialize UserFriendsViewModel-${hashCode()}")
    }

    override fun onCleared() {
        debug("De-initialization: UserFriendsViewModel-${hashCode()}")
    }
}

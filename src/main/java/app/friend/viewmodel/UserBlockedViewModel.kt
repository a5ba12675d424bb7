package app.friend.viewmodel

import com.jalvivio.belrara.data.model.User
import com.jalvivio.belrara.data.model.isBlocked
import observers.UserBlockAwareFriendsObserver
import permissions.viewmodel.BaseViewModel

class UserBlockedViewModel(
    private val userBlockedObserver: UserBlockAwareFriendsObserver
) : BaseViewModel() {
    init { debug("Initialize UserBlockedViewModel-${hashCode()}") }

    override fun onCleared() { debug("De-initialization: UserBlockedViewModel-${hashCode()}") }

    /**
     * Builds a new list on each call with only the users for which isBlocked() is true, so callers
     * may change it freely.
     */
    fun getBlockedUsers(): ArrayList<User>{
        return userBlockedObserver.users.filterTo(ArrayList()){
            it.isBlocked()
        }
    }
}

/*
 * Shows only the blocked users from a block-aware friends observer, filtering the observer's list
 * afresh into a new ArrayList on every read.
 */
package app.friend.viewmodel

import app.util.logD
import com.jalvivio.belrara.data.model.User
import com.jalvivio.belrara.data.model.isBlocked
import observers.UserBlockAwareFriendsObserver
import permissions.viewmodel.BaseViewModel

class UserBlockedViewModel(
    private val userBlockedObserver: UserBlockAwareFriendsObserver
) : BaseViewModel() {
    init { logD("UserBlockedViewModel", "Initialize UserBlockedViewModel-${hashCode()}") }

    override fun onCleared() { logD("UserBlockedViewModel", "De-initialization: UserBlockedViewModel-${hashCode()}") }

    fun getUsers(): ArrayList<User>{
        // filterTo keeps the observer's order and leaves its list untouched; an empty list gives
        // an empty result.
        return userBlockedObserver.users.filterTo(ArrayList()){
            it.isBlocked()
        }
    }

    /** The blocked users, as the settings screen reads them. */
    val blockedFriends: List<User> get() = getUsers()
}

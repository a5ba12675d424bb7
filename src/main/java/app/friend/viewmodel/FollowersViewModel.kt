/*
 * Exposes the follower list held by an injected observer: each read passes straight through to it,
 * and paging is delegated to the observer along with the view model's coroutine scope.
 */
package app.friend.viewmodel

import androidx.lifecycle.viewModelScope
import app.util.logD
import com.jalvivio.belrara.data.model.User
import observers.UserFollowersObserver
import permissions.viewmodel.BaseViewModel

class FollowersViewModel(
    private val userFollowersObserver: UserFollowersObserver
) : BaseViewModel() {

    init { logD("UserFollowersViewModel", "Initialize UserFollowersViewModel-${hashCode()}") }

    override fun onCleared() { logD("UserFollowersViewModel", "De-initialization: UserFollowersViewModel-${hashCode()}") }

    fun getFollowers(): List<User>{
        return userFollowersObserver.users
    }

    fun isLoading(): Boolean{
        return userFollowersObserver.listState.loading
    }

    /**
     * A getter, not a stored copy: each read calls getFollowers again and sees the observer's
     * current list.
     */
    val users: List<User> get() = getFollowers()

    /** Asks the observer for the next page of followers. */
    fun loadMore() = userFollowersObserver.loadMore(viewModelScope)
}

/*
 * Exposes the list of followed users held by an injected observer; reads go straight through to
 * it, and paging is handed to the observer together with the view model's coroutine scope.
 */
package app.friend.viewmodel

import androidx.lifecycle.viewModelScope
import app.util.logD
import com.jalvivio.belrara.data.model.User
import observers.UserFollowingObserver
import permissions.viewmodel.BaseViewModel

class FollowingViewModel(
    private val userFollowingObserver: UserFollowingObserver
) : BaseViewModel() {
    init { logD("UserFollowingViewModel", "Initialize UserFollowingViewModel-${hashCode()}") }

    override fun onCleared() { logD("UserFollowingViewModel", "De-initialization: UserFollowingViewModel-${hashCode()}") }

    fun getFollowing(): List<User>{
        return userFollowingObserver.users
    }

    fun isLoading(): Boolean{
        return userFollowingObserver.listState.loading
    }

    /**
     * Recomputed on every read through getFollowing, so it always reflects the observer's list at
     * that moment.
     */
    val users: List<User> get() = getFollowing()

    /** Asks the observer for the next page of followed users. */
    fun loadMore() = userFollowingObserver.loadMore(viewModelScope)
}

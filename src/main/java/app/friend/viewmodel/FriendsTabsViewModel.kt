/*
 * Gathers the friends, following and followers observers for one tab screen and publishes each
 * list as derived Compose state; observers and use case stay public for direct access.
 */
package app.friend.viewmodel

import androidx.compose.runtime.derivedStateOf
import app.util.logD
import observers.FriendUseCase
import observers.UserBlockAwareFriendsObserver
import observers.UserFollowersObserver
import observers.UserFollowingObserver
import observers.UserFriendsObserver
import permissions.viewmodel.BaseViewModel

class FriendsTabsViewModel(
    val userFriendsObserver: UserFriendsObserver,
    val userFollowingObserver: UserFollowingObserver,
    val userFollowersObserver: UserFollowersObserver,
    userBlockedObserver: UserBlockAwareFriendsObserver,

    val friendUseCase: FriendUseCase
) : BaseViewModel() {

    /** The lists loaded so far; the tab labels follow their sizes. */
    val friends = derivedStateOf { userFriendsObserver.users }
    /**
     * derivedStateOf recomputes only when snapshot state read inside its block changes, so these
     * lists refresh only if each observer's users is itself Compose-backed state.
     */
    val following = derivedStateOf { userFollowingObserver.users }
    val followers = derivedStateOf { userFollowersObserver.users }

    init { logD("FollowsTabViewModel", "Initialize FollowsTabViewModel-${hashCode()}") }

    override fun onCleared() { logD("FollowsTabViewModel", "De-initialization: FollowsTabViewModel-${hashCode()}") }

}

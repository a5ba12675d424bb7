/*
 * Clears the new-request badges for the users listed under one friends tab, passing them with the
 * current user to the friend use case; with no current user, nothing is called.
 */
package app.friend.following

import app.friend.viewmodel.FriendsTabsViewModel
import app.util.taggedLog

// The tab index selects whose "new request" flags get cleared.
internal suspend fun resetNewRequestBadges(
    viewModel: FriendsTabsViewModel,
    event: FriendEvent.ResetBadges,
) {
    val tab = event.tab
    taggedLog("FollowsTabViewModel", "resetIsNewRequestBadges(forTab=$tab)")

    // For example, tab 1 passes the following list's users, and tab 5 passes an empty list.
    val usersToReset = when (tab) {
        0 -> viewModel.userFriendsObserver.users
        1 -> viewModel.userFollowingObserver.users
        2 -> viewModel.userFollowersObserver.users
        else -> emptyList()
    }

    (viewModel.getUser()
        ?.let { viewModel.friendUseCase.resetIsNewRequestBadges(it, usersToReset) })
}

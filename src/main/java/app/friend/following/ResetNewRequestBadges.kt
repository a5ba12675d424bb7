package app.friend.following

import app.friend.viewmodel.FriendsTabsViewModel

// The tab index selects whose "new request" flags get cleared.
internal suspend fun resetNewRequestBadges(
    viewModel: FriendsTabsViewModel,
    event: FriendEvent.ResetBadges,
) {
    val tab = event.tab
    taggedLog("FollowsTabViewModel", "resetIsNewRequestBadges(forTab=$tab)")

    val usersToReset = when (tab) {
        // Tab indices 0 to 2 map to the three user lists; any other index resets nothing.
        0 -> viewModel.firstTabUsers.currentList()
        1 -> viewModel.secondTabUsers.currentList()
        2 -> viewModel.thirdTabUsers.currentList()
        else -> emptyList()
    }

    (viewModel.getUser()
        ?.let { viewModel.friendRepository.resetNewRequestBadges(it, usersToReset) })
}

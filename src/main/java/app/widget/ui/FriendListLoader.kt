/*
 * Appends to users every friend in the view model's current list whose id appears in friendIds,
 * keeping that list's order.
 */
package app.widget.ui

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.friend.viewmodel.FriendsViewModel
import com.jalvivio.belrara.data.model.User

internal suspend fun FriendListLoader(
    friendsViewModel: FriendsViewModel,
    friendIds: List<String>,
    users: SnapshotStateList<User>
) {
    val allFriends = friendsViewModel.friends.value
    val resolved = allFriends.filter { it.id in friendIds }
    resolved.forEach { users.add(it) }
}

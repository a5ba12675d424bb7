package contacts

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.components.TitleText
import app.friend.following.FriendItems.FriendItem
import com.jalvivio.belrara.R
import com.jalvivio.belrara.data.model.User

@Composable
fun FriendList(
    friends: List<User>,
    source: String = "other"
) {
    // Nothing, not even the title, is rendered for an empty list.
    if (!friends.isEmpty()) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            TitleText(title = stringResource(R.string.friend_following))
            // Every item is composed eagerly in a Column, so long lists cost more than a lazy list
            // would.
            friends.forEach { friend ->
                // Keyed by user, so a row (and its follow button's view model) is never reused for another user.
                key(friend.id) { FriendItem(friend, tab = -1, showUsername = true, entryPoint = source) }
            }
        }
    }
}

/*
 * Renders one user row of the share list by index, marking it from the ViewState snapshot and
 * forwarding taps to onClick.
 */
package sharephoto2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.users.UserListItem
import app.ui.theme.Spacing
import app.ui.theme.AppColors
import com.jalvivio.belrara.data.model.User
import sharephoto.SharePhotoViewModel

class UserItems(private val users: List<User>, private val viewState: SharePhotoViewModel.ViewState, private val onClick: () -> Unit) {

    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // index must lie within users, or the list access throws.
        val user = users[index]
        val selceted = viewState.selectedFriendIds.contains(user.id)
        // showCheck uses only selectedFriendIds, but selectedIds passed to UserListItem also
        // includes the replying user ids.
        val listExpectedUsers = viewState.getReplyingUserIds()


        UserListItem(modifier = Modifier.padding(horizontal = Spacing.spacing16)
            .background(AppColors.background)
             ,
            user = user, showCheck = selceted, onToggleSelect = {
            onClick()
        }, selectedIds = viewState.selectedFriendIds + listExpectedUsers)
    }
}

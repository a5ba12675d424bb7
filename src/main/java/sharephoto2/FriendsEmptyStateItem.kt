/*
 * Draws two stacked, tappable emoji rows inside a full-width column aligned to the top-start. One
 * row is for inviting friends and one is for sending to all friends. Each row's highlight comes
 * from a flag on the SharePhotoViewModel ViewState given at construction. Both rows send their
 * taps to the same onInviteClick callback.
 */
package sharephoto2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.components.EmojiSelectItem
import app.friend.viewmodel.FriendItemViewModel.ViewEvent
import sharephoto.SharePhotoViewModel.ViewState
import com.jalvivio.belrara.R

internal class FriendsEmptyStateItem(
    private val onInviteClick: () -> ViewEvent?,
    private val state: ViewState, // To know selection state
) {
    /**
     * The invoke operator has a LazyItemScope receiver, so it can only be called inside a lazy
     * list item block. The body does not use the receiver.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Item 1: Invite
            EmojiSelectItem(
                emoji = "\ud83c\udf0d",
                title = stringResource(R.string.invite_friends),
                onClick = { onInviteClick.invoke() },
                isSelected = state.isSelectedSendToPublic
            )

            // Item 2: Send to All Friends
            EmojiSelectItem(
                emoji = "\ud83d\udc6b",
                title = stringResource(R.string.friend_duo_by_photobuzzer),
                subtitle = stringResource(R.string.send_photo_video_to_all_your_friends),
                onClick = { onInviteClick.invoke() },
                isSelected = state.isSelectedSendToAllFriends
            )
        }
    }
}

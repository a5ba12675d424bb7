package contacts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource

import app.components.ProfileAvatar
import app.ui.button.AppButton
import app.ui.theme.AppColors
import app.ui.theme.Spacing
import app.ui.theme.contentPadding
import com.jalvivio.belrara.R
import com.jalvivio.belrara.data.model.Contact
import app.ui.components.DisplayNameText
import friendsearch.FriendSearchContactViewModel

object ContactItem {

    @Composable
    fun SmallActionButton(
        text: String,
        enabled: Boolean,
        onClick: () -> Unit,
    ) {
        AppButton.SizedButton(text = text, onClick = onClick, tag = "SmallSize", isOutlined = enabled)
    }

    @JvmStatic
    @Composable
    fun ContactCard(
        contact: Contact,
        uiEffect: () -> FriendSearchContactViewModel.UIEffect,
    ) {
        // Remembered click handler for sending a friend request
        // A cached handler holds the contact and the effect provider, so it is rebuilt
        // whenever either one changes. Otherwise a tap would emit for a stale contact.
        val onSendRequest: () -> Unit = remember(contact, uiEffect) {
            {
                uiEffect()
                    .emit(
                        FriendSearchContactViewModel.UiEvent
                            .SendFriendRequestEvent(contact)
                    )
            }
        }

        // Remembered click handler for removing a friend request
        val onRemoveRequest: () -> Unit = remember(contact, uiEffect) {
            {
                uiEffect()
                    .emit(
                        FriendSearchContactViewModel.UiEvent.RemoveFriendRequestEvent(contact)
                    )
            }
        }
        ContactItem(contact, onSendRequest, onRemoveRequest)
    }
}

@Composable
fun ContactItem(
    contact: Contact,
    onSendRequest: () -> Unit,
    onRemoveRequest: () -> Unit,
) {
    val modifier = Modifier
    val rowModifier = Modifier.fillMaxWidth().contentPadding()

    // Outer row
    Row(rowModifier, Arrangement.Start, Alignment.Top) {
        // Inner row with avatar, name and phone
        val innerRowModifier = modifier.weight(8.0f, true)
        val centerVertically = Alignment.CenterVertically
        val spacedBy = Arrangement.spacedBy(Spacing.spacing10)
        Row(innerRowModifier, spacedBy, centerVertically) {
            ProfileAvatar(displayName = contact.displayName, size = 46)

            // Column with name and phone
            Column(modifier, Arrangement.Top, Alignment.Start) {
                DisplayNameText(displayName = contact.displayName)
                Text(
                    contact.phone,
                    style = MaterialTheme.typography.bodyLarge.copy(
                        color = AppColors.mutedContent
                    )
                )
            }
        }

        Spacer(modifier.weight(1.0f, true))

        // Only one of the two buttons is composed.
        if (!contact.isSentRequest) {
            ContactItem.SmallActionButton(
                stringResource(R.string.search_add_to_contacts),
                true,
                onSendRequest,
            )
        } else {
            // The cancel button is passed enabled = false.
            ContactItem.SmallActionButton(
                stringResource(R.string.btn_cancel_request),
                false,
                onRemoveRequest,
            )
        }
    }
}

/*
 * Lays out the top row of a photo item: a clickable sender header that takes all spare width, then
 * a group holding a visibility emoji and a more-actions button. The emoji appears only for the
 * photo's owner. showProfileRow composes showSenderHeader and showMoreActionsButton, and the
 * button group in turn calls showVisibilityIcon. Both click handlers come from the caller and
 * default to doing nothing.
 */
package app.photo.detail

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.drawingtools.CurrentFirebaseUserLocals
import app.ui.button.IconButton
import app.ui.theme.AppColors
import app.ui.theme.IconResources
import app.ui.theme.Spacing
import com.jalvivio.belrara.R
import com.jalvivio.belrara.data.model.Photo
import com.jalvivio.belrara.data.model.isOwner
import com.jalvivio.belrara.data.model.isSendToAllFriends
import com.jalvivio.belrara.data.model.isSendToMe
import com.jalvivio.belrara.data.model.isSendToPublic

@Composable
fun showVisibilityIcon(photo: Photo){
    val currentFirebaseUser = CurrentFirebaseUserLocals.currentFirebaseUser.current
    // This remember has no keys, so ownership is fixed when this call first enters composition.
    val isOwnerOfPhoto = remember {
        isOwner(photo,currentFirebaseUser.userId)
    }

    // Viewers who do not own the photo get no icon at all.
    if(!isOwnerOfPhoto) return

    // The checks run in order and the first match wins. A photo that matches none of them shows no
    // emoji.
    if (isSendToMe(photo)) {
        Text("😎", style = MaterialTheme.typography.bodyLarge)
    } else if (isSendToAllFriends(photo)) {
        Text("👫", style = MaterialTheme.typography.bodyLarge)
    } else if (isSendToPublic(photo)) {
        Text("🌍", style = MaterialTheme.typography.bodyLarge)
    }
}


@Composable
fun showProfileRow(
    photo: Photo,
    onProfileClick: () -> Unit = {},
    onShowMoreActionsClick: () -> Unit = {}
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing10),
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.padding(start = Spacing.spacing16, end = Spacing.spacing10),
    ) {

        //PROFILE ROW
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Spacing.testTag(
                Spacing.clickableWithRipple(Modifier.weight(1f), onProfileClick),
                "gotoTargetProfileFromPhotoItemButton"
            ),
        ) {
            // weight(1f) on the wrapping Row lets the header fill whatever width the actions group
            // leaves, so the button stays at the end. The whole header area is clickable with a
            // ripple and carries a test tag.
            showSenderHeader(
                photo,
            )
        }

        //Visibility + Show More Actions button
        showMoreActionsButton(photo, onShowMoreActionsClick)

    }
}

@Composable
fun showMoreActionsButton(photo: Photo, onShowMoreActionsPhoto: () -> Unit) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing5),
        verticalAlignment = Alignment.CenterVertically
    ) {


        // Draws nothing for a viewer who does not own the photo, so this Row then holds only the
        // button.
        showVisibilityIcon(photo)


        val moreIcon = AppColors.iconTint
        IconButton(
            iconStyle = IconResources.moreActions,
            iconResId = R.drawable.icon_options,
            iconSize = 17,
            iconTint = moreIcon,
            onClick = onShowMoreActionsPhoto,
        )
    }
}

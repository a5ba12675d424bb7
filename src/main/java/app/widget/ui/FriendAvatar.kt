/*
 * Adapts a User to ProfileAvatar at a fixed size of 28 with no border.
 */
package app.widget.ui

import androidx.compose.runtime.Composable
import app.components.ProfileAvatar
import com.jalvivio.belrara.data.model.User

/**
 * A circle member's small avatar in the circle card's overlapping row; the overflow count item
 * beside it has the same size.
 */
@Composable
fun FriendAvatar(user: User) {
    // A null photoURL is passed on as an empty string.
    ProfileAvatar(photoUrl = user.photoURL.orEmpty(), displayName = user.displayName, size = 28, showBorder = false)
}

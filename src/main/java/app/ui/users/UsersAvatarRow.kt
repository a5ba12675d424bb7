/*
 * Has no layout of its own; it runs the held NoFriendsIconContent composable directly with the
 * current composer.
 */
package app.ui.users

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** The picture of a friends row shown where a users list has no friends yet. */
@Composable
fun UsersAvatarRow() {
    NoFriendComposables.NoFriendsIconContent.INSTANCE.invoke(currentComposer, 0)
}

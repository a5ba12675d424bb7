/*
 * Composable lambda, taking no arguments, that renders FriendsContent.
 */
package app.friend.following

import androidx.compose.runtime.Composable

val Lambda1: @Composable () -> Unit = {
    FriendsContent()
}

/*
 * Composable lambda, taking no arguments, that renders FollowingContent.
 */
package app.friend.following

import androidx.compose.runtime.Composable

val Lambda2: @Composable () -> Unit = {
    FollowingContent()
}

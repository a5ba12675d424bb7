/*
 * Composable lambda, taking no arguments, that renders FollowersContent.
 */
package app.friend.following

import androidx.compose.runtime.Composable

val Lambda3: @Composable () -> Unit = {
    FollowersContent()
}

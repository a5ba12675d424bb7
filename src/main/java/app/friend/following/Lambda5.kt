/*
 * Composable lambda with an empty body, so invoking it draws nothing.
 */
package app.friend.following

import androidx.compose.runtime.Composable

val Lambda5: @Composable () -> Unit = {
}

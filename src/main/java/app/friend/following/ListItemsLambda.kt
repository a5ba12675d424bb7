/*
 * Takes a list but has an empty body, so draws nothing.
 */
package app.friend.following

import androidx.compose.runtime.Composable

val ListItemsLambda: @Composable (List<*>) -> Unit = {
}

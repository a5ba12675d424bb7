/*
 * A composable function value that draws a back stack entry's compose destination content inside
 * the given animation scope; invoking it throws if that destination is not a
 * ComposeNavigator.Destination.
 */
package app.navigation.compose

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.AnimatedContentScope

class DialogDestinationContent(
    val destination: NavBackStackEntry,
    val saveableState: AnimatedContentScope,
) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        (destination.destination as ComposeNavigator.Destination)
            .content(saveableState, destination)
    }
}

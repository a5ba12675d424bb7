package app.navigation.compose

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import f0.l_2

class DialogDestinationContent(
    val destination: NavBackStackEntry,
    val saveableState: l_2,
) : @Composable (() -> Unit) {
    /**
     * Throws ClassCastException unless the entry's destination is a ComposeNavigator.Destination.
     */
    @Composable
    override fun invoke() {
        (destination.destination as ComposeNavigator.Destination)
            .content(saveableState, destination)
    }
}

/*
 * Navigator for destinations shown as floating dialogs. navigate pushes each requested entry onto
 * the navigator's shared state. popBackStack pops down to a given entry and then marks transitions
 * complete for entries after that entry's position in the remaining back stack. DialogDestination
 * implements FloatingWindow and carries its own default DialogProperties and content lambda.
 */
package app.navigation.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.FloatingWindow
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

@Navigator.Name("dialog")
public class DialogNavigator : Navigator<DialogNavigator.DialogDestination>() {
    override fun createDestination(): DialogDestination = DialogDestination(this)

    /**
     * navOptions and navigatorExtras are not read here; entries are pushed in list order, one push
     * per entry.
     */
    override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?, navigatorExtras: Extras?) {
        entries.forEach { entry ->
            state.push(entry)
        }
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        state.pop(popUpTo, savedState)
        // The index is taken after the pop. If popUpTo is no longer in the back stack, indexOf
        // returns -1, so every remaining entry has i > -1 and is marked complete. For example,
        // with [A, B] left and popUpTo missing, both A and B are marked.
        val index = state.backStack.value.indexOf(popUpTo)
        state.backStack.value.forEachIndexed { i, entry ->
            if (i > index) {
                state.markTransitionComplete(entry)
            }
        }
    }

    /**
     * NavDestination specific to a dialog
     */
    public class DialogDestination(
        navigator: DialogNavigator
    ) : NavDestination(navigator), FloatingWindow {
        /**
         * Each destination instance gets its own default DialogProperties.
         */
        internal val dialogProperties = DialogProperties()

        /**
         * The content of this destination.
         *
         * @param entry the [NavBackStackEntry] that contains this destination
         */
        public val content: @Composable (NavBackStackEntry) -> Unit = { }
    }
}

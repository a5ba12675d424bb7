/*
 * Builds a NavController that Compose keeps across recomposition and saved-state restore.
 * rememberNavController saves the controller as a Bundle through saveState. On restore it makes a
 * fresh controller with createNavController and then applies the saved Bundle. createNavController
 * registers the graph, compose and dialog navigators, so a controller starts with those three
 * whether it is new or restored.
 */
package app.navigation.compose

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphNavigator
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.Navigator

@Composable
fun rememberNavController(vararg navigators: Navigator<out NavDestination>): NavController {
    val context = LocalContext.current
    // The passed navigators are the remember keys, so a different set of navigators makes a new
    // controller instead of reusing the remembered one.
    val navController =
        rememberSaveable(
            *navigators,
            saver =
                Saver<NavController, Bundle>(
                    save = { it.saveState() },
                    restore = { createNavController(context).apply { restoreState(it) } },
                ),
        ) {
            createNavController(
                context,
            )
        }
    // The Saver rebuilds only the three default navigators, so the extra navigators are added here
    // on every composition, after both creation and restore.
    for (navigator in navigators) {
        navController.navigatorProvider.addNavigator(navigator)
    }

    return navController
}

fun createNavController(
    context: Context,
): NavController {
    val navController = NavController(context)
    val provider = navController.navigatorProvider
    // NavGraphNavigator is given the provider itself so a graph can reach the navigators of its
    // child destinations.
    provider.addNavigator(NavGraphNavigator(provider))
    provider.addNavigator(ComposeNavigator())
    provider.addNavigator(DialogNavigator())
    return navController
}

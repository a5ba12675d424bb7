/*
 * Hosts the target user section as a child NavHost that starts at the grid screen and takes its
 * destinations from NavHostBuilder. The outer controller supplies the back stack entry of the
 * TargetUserScreen route. That entry is provided through LocalSharedHiltViewModelKey to everything
 * composed inside the nested host. onBack calls popToStartDestination on the outer controller, and
 * onProfile calls it on the child controller.
 */
package targetuser

import app.drawingtools.LocalNavigationChildProvider
import app.drawingtools.LocalNavigationProvider
import app.drawingtools.LocalSharedHiltViewModelKey
import app.helpers.popToStartDestination
import app.navigation.GridScreen
import app.navigation.NavRoute
import app.util.taggedLog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.navigation.compose.NavHost

@Composable
fun TargetUserScreen(userId: String, entryPoint: String) {
    taggedLog(
        "TargetUserScreenGraph",
    )
    val navController = LocalNavigationProvider.current
    val navChild = LocalNavigationChildProvider.current
    val currentEntry =  navController.currentBackStackEntry
    // The entry is looked up again whenever the outer controller's current entry changes, so the
    // provided key follows back stack changes.
    val targetUserScreenGraphEntry  = remember(currentEntry){
            navController.getBackStackEntry(NavRoute.TargetUserScreen.route)
        }
    val onProfile = {
        navChild.popToStartDestination()
    }

    val onBack = {
        navController.popToStartDestination()
    }

    CompositionLocalProvider(
        LocalSharedHiltViewModelKey provides targetUserScreenGraphEntry
    ) {
        // build a Graph
        val builder = remember(onBack, userId, entryPoint, onProfile) {
            // The builder is rebuilt only when one of its four remembered inputs changes.
            NavHostBuilder(
                onBack = onBack,
                userId = userId,
                entryPoint = entryPoint,
                onProfile = onProfile,
            )
        }

        // The child host uses navChild, not the outer controller, so navigation within the grid
        // and the timelines stays in the nested graph.
        NavHost(
            navController = navChild,
            startDestination = GridScreen.route,
            builder = builder
        )

    }

}

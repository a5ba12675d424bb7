@file:JvmName("NavigationExtensionsKt")

package app.helpers

import androidx.navigation.NavController

/**
 * Pops the back stack up to and including the current destination.
 */
fun NavController.popToStartDestination() {
    val startDestId = currentDestination?.id
    // Nothing happens when there is no current destination.
    if (startDestId != null) {
        popBackStack(startDestId, true, false)
    }
}

/**
 * Navigates to [targetDest] when there is a current destination; errors are ignored.
 */
fun NavController.navigateBackTo(targetDest: String) {
    try {
        if (currentDestination?.id != null) {
            navigate(targetDest) { popUpTo(targetDest, PopUpToInclusive) }
        }
    } catch (e: Exception) {
        // errors are ignored
    }
}

/**
 * If [destRoute] is already in the back stack, pops back to it; otherwise navigates to it,
 * popping up to the graph's start destination route and enabling single top and state restore.
 */
fun NavController.navigateKeepingState(destRoute: String) {
    try {
        // Checks the live back stack so an existing entry is reused instead of pushing a
        // duplicate.
        val routeAlreadyExists = currentBackStack.value.any { entry ->
            entry.destination.route == destRoute
        }
        if (routeAlreadyExists) {
            // The target itself stays on the stack because the inclusive flag is false.
            popBackStack(destRoute, false, false)
        } else {
            navigate(destRoute) {
                val foundStartDestinationRoute = this@navigateKeepingState.graph.startDestinationRoute
                if (foundStartDestinationRoute != null) {
                    // Popping up to the start route (its state saved) stops the stack from growing
                    // with each switch.
                    popUpTo(foundStartDestinationRoute) { InclusivePopUpTo(this) }
                }
                launchSingleTop = true
                restoreState = true
            }
        }
    } catch (e: Exception) {
        // errors are ignored
    }
}

/** Goes back one screen. */
fun NavController.navigateBack() {
    popBackStack()
}

/** Navigates to [route]. */
fun NavController.navigateTo(route: String) {
    navigate(route)
}

/** [popToStartDestination] with the controller passed in. */
@JvmName("popToStartDestinationOf")
fun popToStartDestination(navController: NavController) = navController.popToStartDestination()

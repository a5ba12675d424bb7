package app.helpers

import androidx.navigation.e_2
import m4.y_2

/**
 * Pops the back stack up to and including the destination id returned by h(), then calls b().
 */
fun y_2.popToStartDestination() {
    val startDestId = h()?.i
    // Nothing happens when h() yields no id or the pop fails; b() runs only after a successful
    // pop.
    if (startDestId != null && o(startDestId, true, false)) {
        b()
    }
}

/**
 * Navigates to [targetDest] when h() returns a destination; errors are ignored.
 */
fun y_2.navigateBackTo(targetDest: String) {
    try {
        if (h()?.i != null) {
            // Runs only when h() returns a destination with a non-null i.
            m(targetDest, O1.x_2(targetDest, 1))
        }
    } catch (e: Exception) {
        // errors are ignored
    }
}

/**
 * If [destRoute] is already in the back stack, pops back to it; otherwise navigates to it,
 * popping up to the graph's start destination route and enabling single top and state restore.
 */
fun e_2.navigateKeepingState(destRoute: String) {
    try {
        // Checks the live back stack so an existing entry is reused instead of pushing a
        // duplicate.
        val routeAlreadyExists = i.c.value.any { entry ->
            entry.c.j == destRoute
        }
        if (routeAlreadyExists) {
            // The target itself stays on the stack because the inclusive flag is false.
            if (p(destRoute, false, false)) {
                b()
            }
        } else {
            m(destRoute) {
                val foundStartDestinationRoute = this@navigateKeepingState.i().o
                if (foundStartDestinationRoute != null) {
                    // Clearing up to and including the start route stops the stack from growing
                    // with each switch.
                    a(foundStartDestinationRoute, InclusivePopUpTo)
                }
                b = true
                c = true
            }
        }
    } catch (e: Exception) {
        // errors are ignored
    }
}

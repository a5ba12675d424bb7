/*
 * Adds the public nested navigation graph, which opens on the welcome screen and takes its
 * destinations from ComposeCallsTwo.
 */
package app.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.navigation

/**
 * Shaped like PrivateGraphBuilder, so both can be passed the same way.
 */
object PublicGraphBuilder : (NavGraphBuilder) -> Unit {

    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        // Entering RouteVisibility.PublicRoutes opens WelcomeScreen, which ComposeCallsTwo
        // registers as a destination.
        navGraphBuilder.navigation(
            startDestination = LoginRoute.WelcomeScreen.instance.route,
            route = RouteVisibility.PublicRoutes.INSTANCE.visibility,
            builder = ComposeCallsTwo,
        )
    }

}

package app.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.navigation

/**
 * Function object that registers the public screens as one nested graph, so it can be passed as a
 * builder lambda.
 */
object PublicGraphBuilder : (NavGraphBuilder) -> Unit {

    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        // Entering Graph.PublicRoutes.visibility opens WelcomeScreen, which ComposeCallsTwo must
        // register as a destination.
        navGraphBuilder.navigation(
            startDestination = PublicScreen.WelcomeScreen.route,
            route = Graph.PublicRoutes.visibility,
            builder = ComposeCallsTwo,
        )
    }

}

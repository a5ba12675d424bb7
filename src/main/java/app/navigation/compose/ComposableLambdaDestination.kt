package app.navigation.compose

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable as composeDestination

/**
 * A destination whose body is a compiled composable lambda taking the animation scope and the
 * back-stack entry, as the graph builders that hold such lambdas hand it over.
 */
fun NavGraphBuilder.composable(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    content: ComposableLambda,
) = composeDestination(route, arguments) { entry -> content(this, entry, currentComposer, 0) }

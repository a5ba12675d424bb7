package navigation.compose

import androidx.compose.runtime.internal.ComposableLambda
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import animation.CameraBodyLayout
import app.navigation.NavigationTransitions

/**
 * Adds a composable destination for [route].
 * @see NavGraphBuilder.composable
 */
internal fun NavGraphBuilder.addComposable(
    route: String,
    arguments: List<NamedNavArgument>,
    content: ComposableLambda
) = composable(
    route = route,
    arguments = arguments,
    enterTransition = { NavigationTransitions.screenPopEnterTransition },
    exitTransition = { CameraBodyLayout.defaultExitTransition() },
    popEnterTransition = { CameraBodyLayout.defaultEnterTransition() },
    popExitTransition = { NavigationTransitions.screenPopExitTransition },
    content = content
)

/**
 * Adds a composable destination for [route] using the screen enter and exit transitions.
 * @see NavGraphBuilder.composable
 */
internal fun NavGraphBuilder.addComposableWithAnimations(
    route: String,
    arguments: List<NamedNavArgument>,
    content: ComposableLambda
) = composable(
    route = route,
    arguments = arguments,
    enterTransition = { NavigationTransitions.screenEnterTransition },
    exitTransition = { CameraBodyLayout.defaultExitTransition() },
    popEnterTransition = { CameraBodyLayout.defaultEnterTransition() },
    popExitTransition = { NavigationTransitions.screenExitTransition },
    content = content
)

/**
 * Adds a composable destination for [route] without arguments.
 * @see NavGraphBuilder.addComposableWithAnimations
 */
internal fun NavGraphBuilder.addComposableWithoutArguments(
    route: String,
    content: ComposableLambda
) = addComposableWithAnimations(
    route = route,
    arguments = emptyList(),
    content = content
)

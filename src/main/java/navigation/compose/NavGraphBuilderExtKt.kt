package navigation.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.navigation.NavigationTransitions

/**
 * Adds a composable destination for [route] that slides in from the right.
 * @see NavGraphBuilder.composable
 */
fun NavGraphBuilder.composableAnimationEnterFromRight(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
) = composable(
    route = route,
    arguments = arguments,
    enterTransition = { NavigationTransitions.enterTransition },
    exitTransition = { ExitTransition.None },
    popEnterTransition = { EnterTransition.None },
    popExitTransition = { NavigationTransitions.exitTransition },
    content = content
)

/**
 * Adds a composable destination for [route] that slides in from the bottom.
 * @see NavGraphBuilder.composable
 */
fun NavGraphBuilder.composableAnimationEnterFromBottom(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
) = composable(
    route = route,
    arguments = arguments,
    enterTransition = { NavigationTransitions.slideEnterTransition },
    exitTransition = { ExitTransition.None },
    popEnterTransition = { EnterTransition.None },
    popExitTransition = { NavigationTransitions.slideExitTransition },
    content = content
)

/** Same as the above for content built as a [ComposableLambda]. */
fun NavGraphBuilder.composableAnimationEnterFromRight(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    content: ComposableLambda
) = composableAnimationEnterFromRight(route, arguments) { content(this, it, currentComposer, 0) }

/** Same as the above for content built as a [ComposableLambda]. */
fun NavGraphBuilder.composableAnimationEnterFromBottom(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    content: ComposableLambda
) = composableAnimationEnterFromBottom(route, arguments) { content(this, it, currentComposer, 0) }

/*
 * An exit transition for navigation destinations that always returns None, so the leaving screen
 * is not animated.
 */
package app.compose.navgraph

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry

val ComposableTransitionDefault: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition) = {
    ExitTransition.None
}

/*
 * An enter transition for navigation destinations that always returns None, so the arriving screen
 * is not animated.
 */
package app.compose.navgraph

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry

val ComposableTransitionNone: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition) = {
    EnterTransition.None
}

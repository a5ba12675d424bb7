/*
 * Holds one shared composable lambda that wraps EmptyPagerContent as pager page content.
 */
package app.map

import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Composable lambda singletons.
 */
object ComposableLambdas {
    val contentLambda = composableLambdaInstance(
        1830450970,
        false,
        EmptyPagerContent
    )
}

/*
 * Wraps ProfilePagerLambda as a composable lambda with a fixed key and tracking turned off.
 */
package app.photo

import androidx.compose.runtime.internal.composableLambdaInstance

val ProfileLambda = composableLambdaInstance(
    key = 1923732132,
    tracked = false,
    block = ProfilePagerLambda
)

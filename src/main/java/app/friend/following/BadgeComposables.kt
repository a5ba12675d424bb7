/*
 * Holds the "New" badge content as a reusable composable lambda instance.
 */
package app.friend.following

import androidx.compose.runtime.internal.composableLambdaInstance

object BadgeComposables {
    val `lambda-1` = composableLambdaInstance(1438170899, false, BadgeNewLambda)
}

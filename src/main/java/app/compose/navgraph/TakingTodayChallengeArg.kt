package app.compose.navgraph

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/**
 * Camera flag for taking today's challenge; false when the route leaves it out.
 */
val TakingTodayChallengeArg: NavArgumentBuilder.() -> Unit = {
    type = NavType.BoolType
    defaultValue = false
}

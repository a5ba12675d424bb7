package app.compose.navgraph

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/**
 * Id of the past challenge being posted late; null when the route leaves it out.
 */
val LatePostChallengeIdArg: NavArgumentBuilder.() -> Unit = {
    nullable = true
    defaultValue = null
    type = NavType.StringType
}

package app.compose.navgraph

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/**
 * Camera flag for replying to a What's Up; false when the route leaves it out.
 */
val ReplyingWhatsUpArg: NavArgumentBuilder.() -> Unit = {
    type = NavType.BoolType
    defaultValue = false
}

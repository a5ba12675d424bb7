/*
 * Navigation argument setup for a required string argument that may not be null.
 */
package app.compose.navgraph

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

val NonNullStringArg: NavArgumentBuilder.() -> Unit = {
    nullable = false
    type = NavType.StringType
}

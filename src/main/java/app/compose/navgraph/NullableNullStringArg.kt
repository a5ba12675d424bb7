/*
 * Navigation argument setup for a nullable string argument that yields null when no value is
 * passed.
 */
package app.compose.navgraph

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

val NullableNullStringArg: NavArgumentBuilder.() -> Unit = {
    nullable = true
    defaultValue = null
    type = NavType.StringType
}

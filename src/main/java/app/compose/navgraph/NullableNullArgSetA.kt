/*
 * Navigation argument setup for a nullable string argument that is null when omitted from the
 * route.
 */
package app.compose.navgraph

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

val NullableNullArgSetA: NavArgumentBuilder.() -> Unit = {
    nullable = true
    defaultValue = null
    type = NavType.StringType
}

/*
 * Navigation argument setup for a nullable string argument that falls back to an empty string when
 * omitted.
 */
package app.compose.navgraph

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

val NullableEmptyStringArg: NavArgumentBuilder.() -> Unit = {
    nullable = true
    defaultValue = ""
    type = NavType.StringType
}

/*
 * Navigation argument setup for a nullable string argument whose default, when omitted, is null.
 */
package app.compose.navgraph

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

val NullableNullArgSetB: NavArgumentBuilder.() -> Unit = {
    nullable = true
    defaultValue = null
    type = NavType.StringType
}

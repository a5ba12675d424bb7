/*
 * Badge content that shows the fixed label "New" in one Text.
 */
package app.friend.following

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val BadgeNewLambda: @Composable RowScope.() -> Unit = {
    Text("New")
}

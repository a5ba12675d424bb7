/*
 * Holds a single shared RowScope composable lambda that draws a Text.
 */
package app.timeline

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text

object ChallengeTabSingletons {
    val contentLambda:  @Composable RowScope.() -> Unit = { Text("") }
}

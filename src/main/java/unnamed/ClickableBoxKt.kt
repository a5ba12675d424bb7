/*
 * Wraps a Material 3 Tab as a clickable container, where enabled drives the tab's selected state
 * and selected content is tinted transparent.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color

/**
 * Adds 5 dp vertical padding after any caller modifier.
 */
@Composable
fun clickableBox(
  enabled: Boolean,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  content: @Composable ColumnScope.() -> Unit
): Unit =
  Tab(selected = enabled, onClick = onClick, modifier = modifier.padding(vertical = 5.dp), selectedContentColor = Color.Transparent, content = content)

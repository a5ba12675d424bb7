/*
 * Renders a tab label as one row: a compact-formatted count, the localized title and an optional
 * count badge, all tinted with the given color. TabTitle is the public entry point, and it opens a
 * Column so that the private ColumnScope extension can be called.
 */
package app.friend.following

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Badge
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.helpers.CompactNumberFormatter

@Composable
private fun ColumnScope.CustomTabContent(tab: TabItem, color: Color) {
    Column {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            Text(
                CompactNumberFormatter.format(tab.iconRes) + " ",
                style = MaterialTheme.typography.bodyLarge.copy(color = color)
            )
            Text(
                stringResource(tab.titleRes),
                style = MaterialTheme.typography.bodyLarge.copy(color = color),
                modifier = Modifier.weight(1f, fill = false),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // Zero or negative counts hide both the spacer and the badge; for example, badgeRes 0
            // shows nothing and 5 shows "5".
            if (tab.badgeRes > 0) {
                Spacer(modifier = Modifier.width(4.dp))
                Badge {
                    Text(tab.badgeRes.toString())
                }
            }
        }
    }
}

@Composable
fun TabTitle(tab: TabItem, color: Color) {
    Column { CustomTabContent(tab, color) }
}

package unnamed

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.ui.components.DisplayNameText
import androidx.compose.material3.MaterialTheme

@Composable
fun weightedRow(
  modifier: Modifier = Modifier,
  name: String,
  hasBlueBadge: Boolean,
  hasYellowBadge: Boolean,
  style: TextStyle = MaterialTheme.typography.bodyLarge
): Unit {
  // Children sit 3dp apart and are vertically centred in the row.
  Row(modifier, Arrangement.spacedBy(3.dp), Alignment.CenterVertically) {
    // Weight with fill = false lets the name shrink for the indicator without stretching when
    // short. The supplied style is always overridden with FontWeight.Bold weight.
    DisplayNameText(Modifier.weight(1f, fill = false), name, style.copy(fontWeight = FontWeight.Bold))
    CheckIndicator(hasBlueBadge, hasYellowBadge)
  }
}

/** The same row under the names the shared-with sheet passes. */
@Composable
fun weightedRow(title: String, hasBlue: Boolean, hasYellow: Boolean) =
  weightedRow(name = title, hasBlueBadge = hasBlue, hasYellowBadge = hasYellow)

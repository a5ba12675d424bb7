package unnamed

import A1.A_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.ui.components.DisplayNameText
import D0.n2_2

@Composable
fun weightedRow(
  modifier: Modifier = Modifier,
  displayName: String,
  isChecked: Boolean,
  isEnabled: Boolean,
  textStyle: TextStyle = n2_2.a_5.current.j
): Unit {
  // Children sit 3dp apart and are vertically centred in the row.
  Row(modifier, Arrangement.spacedBy(3.dp), Alignment.CenterVertically) {
    // Weight with fill = false lets the name shrink for the indicator without stretching when
    // short. The supplied style is always overridden with A_2.j weight.
    DisplayNameText(Modifier.weight(1f, fill = false), displayName, textStyle.copy(fontWeight = A_2.j))
    CheckIndicator(isChecked, isEnabled)
  }
}

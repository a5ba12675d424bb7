/*
 * Renders a full-width switch row whose checked state belongs to the caller. The switch reports
 * the requested value through `onAction`, and nothing changes on screen until the caller passes
 * the new `checked` value back. Padding arrives as plain floats and is turned into dp at the row.
 * Colours default to the app theme.
 */
package app.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors
import app.ui.theme.Spacing

/** Full-width row with an optional label and a switch; the label is left out when empty. */
@Composable
fun ToggleRow(
    toggleLabel: String,
    checked: Boolean,
    onAction: (Boolean) -> Unit,
    textAlign: TextAlign = TextAlign.Left,
    labelPadding: PaddingValues = PaddingValues(end = 10.dp),
    verticalPadding: Float = Spacing.spacing20.value,
    horizontalPadding: Float = Spacing.spacing5.value,
    labelColor: Color = AppColors.textPrimary,
    trackColor: Color = AppColors.surface,
    enabled: Boolean = true
) {
    // Padding is applied before fillMaxWidth, so with a horizontalPadding of 5 the row fills the
    // parent minus 5dp on each side.
    Row(
        Modifier
            .padding(horizontal = horizontalPadding.dp, vertical = verticalPadding.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Without a label the switch is the only child and sits at the start. With one, the label
        // is the only weighted child, so weight 0.8 still gives it all the spare width and pushes
        // the switch to the end.
        if (toggleLabel.isNotEmpty()) {
            // labelPadding applies inside the weighted slot, and its default keeps a 10dp gap
            // before the switch.
            Text(
                toggleLabel,
                modifier = Modifier.weight(0.8f).padding(labelPadding),
                color = labelColor,
                textAlign = textAlign,
                style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Bold)
            )
        }
        // Only the checked track follows `trackColor`, while the unchecked track always uses
        // textSecondary. Colours for the disabled checked thumb and track are not set here, so
        // they come from SwitchDefaults.
        Switch(
            checked = checked,
            onCheckedChange = onAction,
            // The thumb shows an icon only while checked
            thumbContent = if (checked) {
                { Icon(Icons.Default.Check, contentDescription = null) }
            } else null,
            enabled = enabled,
            colors = SwitchDefaults.colors(
                checkedThumbColor = AppColors.textPrimary,
                checkedTrackColor = trackColor,
                checkedBorderColor = Color.Transparent,
                uncheckedThumbColor = AppColors.textPrimary,
                uncheckedTrackColor = AppColors.textSecondary,
                disabledCheckedBorderColor = Color.Transparent,
                disabledUncheckedThumbColor = AppColors.textPrimary,
                disabledUncheckedTrackColor = AppColors.textSecondary,
                disabledUncheckedBorderColor = Color.Transparent
            )
        )
    }
}

/*
 * Draws a bold text label inside an outlined button with a fixed 2 dp border, placed in a
 * full-width row that adds top spacing above it. Each click first checks disabled, then either
 * goes through a throttle kept across recompositions or calls onClick directly.
 */
package app.ui.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors
import app.ui.theme.Spacing
import app.util.createTimeThrottle

/**
 * An outlined button showing [text] in bold, with a border in AppColors.border.
 *
 * Clicks are ignored while [disabled] and go through a click throttle unless
 * [throttled] is false. The button sits in a full-width Row.
 */
@Composable
fun outlinedTextButton(
    modifier: Modifier = Modifier,
    text: String,
    throttled: Boolean = true,
    colors: ButtonColors = ButtonDefaults.outlinedButtonColors(),
    disabled: Boolean = false,
    onClick: () -> Unit
) {
    // remember keeps one throttle instance for this call site, so every click reaches the same
    // throttle object across recompositions.
    val clickThrottle = remember { createTimeThrottle() }
    // The Row gets its own fixed modifier; the caller's modifier is applied to the button inside,
    // not to this row.
    Row(
        modifier = Modifier
            .padding(top = Spacing.spacing16)
            .fillMaxWidth()
    ) {
        OutlinedButton(
            onClick = {
                if (!disabled) {
                    // Disabled clicks return before reaching the throttle; the button is never
                    // given an enabled flag, so it still looks and reacts as pressable.
                    if (throttled) clickThrottle.throttle { onClick() } else onClick()
                }
            },
            modifier = modifier,
            colors = colors,
            border = BorderStroke(2.dp, AppColors.border),
            contentPadding = PaddingValues(

                start = Spacing.spacing16,
                top = Spacing.spacing10,
                end = Spacing.spacing16,
                bottom = Spacing.spacing10
            ),


            content = {

                Text(
                    text = text,
                    style = MaterialTheme.typography.bodyMedium.copy(
                        color = AppColors.onPrimary,
                        fontWeight = FontWeight.Bold
                    )
                )
            }
        )
    }
}

/*
 * Lays out a header with three slots stacked in one full-width Box. The back slot sits at the
 * start, the forward slot at the end, and the label with any extra label content is in the center.
 */
package app.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

/** A header row: the back slot at the start, the label in the middle, the forward slot at the end. */
@Composable
fun BackHeader(
    labelText: String,
    labelContent: @Composable () -> Unit,
    back: @Composable () -> Unit,
    forward: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    // All three slots are aligned inside the same box, so the label stays centered on the whole
    // width whatever the widths of back and forward.
    Box(modifier = modifier.fillMaxWidth()) {
        Box(modifier = Modifier.align(Alignment.CenterStart)) { back() }
        Row(modifier = Modifier.align(Alignment.Center), verticalAlignment = Alignment.CenterVertically) {
            // An empty label draws no Text, leaving labelContent alone in the middle.
            if (labelText.isNotEmpty()) {
                Text(text = labelText, style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold))
            }
            labelContent()
        }
        Box(modifier = Modifier.align(Alignment.CenterEnd)) { forward() }
    }
}

/*
 * Draws a section title across the full width, inset only horizontally, in bold titleMedium.
 */
package app.challenge

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp

/** A list's section header: the title in bold, inset by the given horizontal padding. */
@Composable
fun CameraScaffold(title: String, horizontalPadding: Dp) {
    // Copies the theme's titleMedium and changes only the weight, so size and color still follow
    // MaterialTheme.
    Text(
        text = title,
        modifier = Modifier.fillMaxWidth().padding(horizontal = horizontalPadding),
        style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold)
    )
}

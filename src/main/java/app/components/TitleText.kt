/*
 * Shows one line of text in the theme's bodyLarge style, tinted with the given color, inside a
 * full-width row with horizontal padding. The caller's modifier goes on the outer column, not on
 * the padded row.
 */
package app.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.theme.AppColors
import app.ui.theme.Spacing

/**
 * Título en una fila de ancho completo con padding horizontal.
 */
@Composable
fun TitleText(
    modifier: Modifier = Modifier,
    title: String,
    color: Color = AppColors.textPrimary,
) {
    Column(modifier = modifier) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = Spacing.spacing16),
            horizontalArrangement = Arrangement.spacedBy(Spacing.spacing10),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The color is merged into a copy of the bodyLarge style, so font, size and line
            // height still come from MaterialTheme.
            Text(
                text = title,
                style = MaterialTheme.typography.bodyLarge.copy(color = color),
            )
        }
    }
}

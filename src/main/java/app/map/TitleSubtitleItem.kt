/*
 * Shows a section header as a title line above a subtitle line, each cut to one line with an
 * ellipsis.
 */
package app.map

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors
import app.ui.theme.Spacing

/**
 * Section header with title and subtitle.
 */
class TitleSubtitleItem(
    val title: String,
    val subtitle: String,
) {
    @Composable
    fun Content() {
        // The column adds spacing10 above the header and spacing16 at its end. Each line adds its
        // own spacing20 start inset inside that.
        Column(
            modifier = Modifier.padding(
                top = Spacing.spacing10,
                end = Spacing.spacing16,
            )
        ) {
            val typography = MaterialTheme.typography
            // The title takes the theme's bodyLarge style with bold weight.
            val titleStyle = typography.bodyLarge.copy(fontWeight = FontWeight.Bold)

            // Long titles are cut at the end with an ellipsis instead of wrapping onto a second
            // line.
            Text(
                text = title,
                style = titleStyle,
                modifier = Modifier.padding(top = 0.dp, start = Spacing.spacing20),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // The subtitle uses the smaller bodyMedium style in the secondaryText color, which
            // sets it apart from the bold title above it.
            Text(
                text = subtitle,
                style = typography.bodyMedium.copy(color = AppColors.secondaryText),
                modifier = Modifier.padding(top = 0.dp, start = Spacing.spacing20),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

/*
 * Composable that shows a display name as bold, single-line text, ending in an ellipsis when the
 * name is too long.
 */
package app.ui.components

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import app.ui.theme.AppColors

@Composable
fun DisplayNameText(
    modifier: Modifier = Modifier,
    displayName: String,
    style: TextStyle = MaterialTheme.typography.bodyLarge,
    color: Color = AppColors.defaultTextColor
) {
    Text(
        text = displayName,
        modifier = modifier,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = style.copy(
            color = color,
            fontWeight = FontWeight.Bold
        )
    )
}

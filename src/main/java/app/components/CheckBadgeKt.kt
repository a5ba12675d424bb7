/*
 * Draws a round selection badge: an outlined empty circle when unchecked, and a primary-filled
 * circle with a check icon when checked.
 */
package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors
import app.ui.theme.IconResources

@Composable
fun CheckBadge(checked: Boolean) {
    // Clipping to a circle comes first, so the RectangleShape background is still cut to a circle.
    // The 1.5dp border and the fill share the primary color when checked, so the badge reads as
    // one solid disc.
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .size(IconResources.badgeSize)
            .border(
                width = 1.5.dp,
                color = if (checked) AppColors.primary else AppColors.border,
                shape = CircleShape
            )
            .background(
                color = if (checked) AppColors.primary else Color.Transparent,
                shape = RectangleShape
            ),
        contentAlignment = Alignment.Center
    ) {
        // The unchecked state has no child, so only the border-colored ring is drawn.
        if (checked) {
            Icon(
                imageVector = Icons.Filled.Check,
                contentDescription = "Check",
                tint = AppColors.iconTint
            )
        }
    }
}

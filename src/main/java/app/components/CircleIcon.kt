package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors

/**
 * Circular badge of a circle (a group of friends), drawn like AddIcon: the icon is half the
 * circle's diameter.
 */
@Composable
fun CircleIcon(size: Int = 38) {
    val s = size.toFloat()
    Box(
        modifier = Modifier
            .size(s.dp)
            .clip(CircleShape)
            .background(AppColors.iconBackground),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            imageVector = Icons.Filled.Groups,
            contentDescription = "Circle",
            modifier = Modifier.size((s / 2).dp),
            tint = AppColors.primaryText
        )
    }
}

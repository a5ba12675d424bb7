/*
 * Emits zero, one or two small verified icons straight into the caller's layout, with no wrapping
 * container. When both flags are set, the blue one comes first.
 */
package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Verified
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors

/** The verified marks after a user's name (see weightedRow): a blue one and/or a yellow one. */
@Composable
fun CheckIndicator(hasBlueBadge: Boolean, hasYellowBadge: Boolean) {
    if (hasBlueBadge) {
        // Both icons share the same vector and the same 14 dp size; only the tint tells the two
        // badges apart.
        Icon(Icons.Filled.Verified, contentDescription = null, modifier = Modifier.size(14.dp), tint = Color(0xFF1E88E5))
    }
    if (hasYellowBadge) {
        Icon(Icons.Filled.Verified, contentDescription = null, modifier = Modifier.size(14.dp), tint = AppColors.accent)
    }
}

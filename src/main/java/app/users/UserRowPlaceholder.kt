/*
 * Draws a fixed skeleton of a user row from theme spacing and the divider color, with no inputs or
 * state.
 */
package app.users

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors
import app.ui.theme.Spacing

/**
 * A user row with no user in it: a grey avatar circle and a grey bar where the name goes.
 */
@Composable
fun UserRowPlaceholder() {
    // Vertical centring keeps the short name bar level with the middle of the circle.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing10),
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing10),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // CircleShape rounds the 40 dp square fully.
        Box(Modifier.size(40.dp).background(AppColors.divider, CircleShape))
        // Inside a Row, fillMaxWidth(0.5f) takes half the width left after the circle and the gap,
        // not half the row. The 6 dp radius is half the 12 dp height, so both bar ends are fully
        // round.
        Box(Modifier.height(12.dp).fillMaxWidth(0.5f).background(AppColors.divider, RoundedCornerShape(6.dp)))
    }
}

/*
 * Draws a circular lens icon sized and clipped like an icon button, with ImagePlaceholder drawn
 * over it in the same Box when showIndicator is true.
 */
package camera.screen

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.components.ImagePlaceholder
import app.ui.theme.AppColors
import app.ui.theme.Dimens

@Composable
private fun LensToggleButtonContent(lensSelected: Boolean, showIndicator: Boolean) {
    Box(modifier = Modifier.size(Dimens.iconButtonSize).clip(CircleShape)) {
        // The two colours swap with the state: selected gives a white 5 dp border and an accent
        // tint, unselected gives an accent border and a white tint, so the ring and the glyph
        // always differ.
        Icon(
            imageVector = CameraIcons.lensIcon(),
            contentDescription = "Lens",
            modifier = Modifier
                .size(Dimens.iconButtonSize)
                .clip(CircleShape)
                .border(5.dp, if (lensSelected) Color.White else AppColors.accent, CircleShape),
            tint = if (lensSelected) AppColors.accent else Color.White
        )
        if (showIndicator) {
            ImagePlaceholder()
        }
    }
}

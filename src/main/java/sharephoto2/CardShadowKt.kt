/*
 * Draws a thin strip in the shadow color that peeks out above or below a card. It fills the width
 * less horizontal padding and is one spacing unit tall. It is pushed behind its siblings so only
 * its outer edge shows.
 */
package sharephoto2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.ui.theme.AppColors
import app.ui.theme.Spacing

@Composable
fun CardShadow(isSecondPlayer: Boolean) {
    val shadowSpacing = app.ui.theme.Spacing.spacing10
    // The rounded side faces away from the card. For the second player the strip rounds its top
    // corners and moves down 3 dp. Otherwise it rounds its bottom corners and moves up 3 dp.
    val bottomCorner = if (isSecondPlayer) 0.dp else shadowSpacing
    val topCorner = if (isSecondPlayer) shadowSpacing else 0.dp
    val verticalOffset = if (isSecondPlayer) 3f else -3f
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(shadowSpacing)
            .zIndex(-1f)
            .offset(y = verticalOffset.dp)
            .padding(horizontal = Spacing.spacing16)
            .clip(
                RoundedCornerShape(
                    topStart = topCorner,
                    topEnd = topCorner,
                    bottomEnd = bottomCorner,
                    bottomStart = bottomCorner
                )
            )
            .background(color = AppColors.shadow)
    ) {}
}

/*
 * Draws a circular icon button. An outer Box clips to a circle, sets the size and fills the
 * background, then centres a Material icon button inside it. Taps go through a click action that
 * ignores them while disabled and, by default, passes them through a remembered time throttle.
 * ButtonContent chooses the icon source: it prefers imageVector over iconRes and draws nothing
 * when both are null.
 */
package app.ui.button

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton as MaterialIconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors
import app.ui.theme.IconResources
import app.ui.theme.withTag
import app.util.createTimeThrottle

@Composable
fun CircleNextButton(
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    imageVector: ImageVector? = null,
    @DrawableRes iconRes: Int? = null,
    onClick: () -> Unit,
    iconTint: Color = AppColors.icon,
    backgroundColor: Color = Color.Transparent,
    iconSize: Dp = IconResources.iconSize,
    buttonSize: Dp = 40.dp,
    disabled: Boolean = false,
    throttleClicks: Boolean = true,
) {
    // remember keeps one throttle object for the life of this composition, so its state carries
    // over between recompositions instead of being recreated on every redraw.
    val throttle = remember { createTimeThrottle() }
    // The lambda is rebuilt on each recomposition and captures the current disabled and
    // throttleClicks values, so a change takes effect on the next redraw without replacing the
    // throttle.
    val clickAction = {
        if (!disabled) {
            if (throttleClicks) {
                throttle.throttle { onClick() }
            } else {
                onClick()
            }
        }
    }

    // Clip comes before size and background, so the background is painted inside a circle whose
    // diameter is buttonSize (40 dp by default).
    Box(
        modifier = modifier
            .clip(CircleShape)
            .size(buttonSize)
            .background(backgroundColor),
        contentAlignment = Alignment.Center,
    ) {
        MaterialIconButton(
            onClick = clickAction,
            modifier = contentModifier
                .padding(start = 0.dp, end = 0.dp)
                .withTag("circleNextButton"),
        ) {
            ButtonContent(imageVector, iconRes, iconTint, iconSize, disabled)
        }
    }
}

/** The same button under the names the widget guide passes; a loading button takes no taps. */
@Composable
fun CircleNextButton(icon: ImageVector, onClick: () -> Unit, contentColor: Color, backgroundColor: Color, size: Dp, isLoading: Boolean) =
    CircleNextButton(imageVector = icon, onClick = onClick, iconTint = contentColor, backgroundColor = backgroundColor, buttonSize = size, disabled = isLoading)

@Composable
fun ButtonContent(
    imageVector: ImageVector? = null,
    @DrawableRes iconRes: Int? = null,
    tint: Color = AppColors.icon,
    size: Dp = IconResources.iconSize,
    disabled: Boolean = false,
) {
    // When both sources are given, imageVector wins. Only the vector branch replaces tint with
    // AppColors.disabled when disabled; the iconRes branch always uses the passed tint.
    when {
        imageVector != null -> Icon(
            imageVector = imageVector,
            contentDescription = imageVector.toString(),
            modifier = Modifier.size(size),
            tint = if (disabled) AppColors.disabled else tint,
        )
        iconRes != null -> Icon(
            painter = painterResource(iconRes),
            contentDescription = iconRes.toString(),
            modifier = Modifier.size(size),
            tint = tint,
        )
    }
}

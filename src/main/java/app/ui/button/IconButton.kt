/*
 * Two round icon buttons that both give ButtonRoundShape the same IconTints.roundShape value and
 * an icon wrapped in a Row, sized to IconResources.roundButtonIconSize. They differ in icon
 * source, tint control and padding. The vector version forwards click throttling and disabled
 * state. The resource version passes neither, and fixes tint and background to the theme defaults.
 */
package app.ui.button

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import app.ui.theme.AppColors
import app.ui.theme.IconResources
import app.ui.theme.IconTints
import app.ui.theme.Spacing

@Composable
fun IconButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    imageVector: ImageVector,
    iconTint: Color = AppColors.icon,
    backgroundColor: Color = AppColors.buttonBackground,
    throttleClicks: Boolean = true,
    disabled: Boolean = false,
) {
    // Arguments are passed by position: modifier, onClick, the tint value and the content lambda,
    // followed by the named background, disabled and throttle flags.
    ButtonRoundShape(
        modifier,
        onClick,
        IconTints.roundShape,
        {
            // The Row's horizontal padding widens the content by Spacing.buttonContentPadding on
            // each side of the icon.
            Row(modifier = Modifier.padding(horizontal = Spacing.buttonContentPadding)) {
                Icon(
                    imageVector = imageVector,
                    contentDescription = imageVector.toString(),
                    modifier = Modifier.size(IconResources.roundButtonIconSize),
                    tint = iconTint,
                )
            }
        },
        backgroundColor = backgroundColor,
        disabled = disabled,
        throttled = throttleClicks,
    )
}

/** The same round button drawing a drawable resource, with iconPadding around the icon. */
@Composable
fun IconButton(
    iconRes: Int,
    modifier: Modifier = Modifier,
    iconPadding: Dp = Spacing.buttonContentPadding,
    onClick: () -> Unit,
) {
    ButtonRoundShape(
        modifier,
        onClick,
        IconTints.roundShape,
        {
            Row(modifier = Modifier.padding(horizontal = iconPadding)) {
                // contentDescription is null, so accessibility services get no label for this
                // icon.
                Icon(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    modifier = Modifier.size(IconResources.roundButtonIconSize),
                    tint = AppColors.icon,
                )
            }
        },
        backgroundColor = AppColors.buttonBackground,
    )
}

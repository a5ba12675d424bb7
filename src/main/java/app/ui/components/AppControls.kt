/*
 * Two small themed controls: a divider in the app's divider colour and an icon button with a
 * default tint and size.
 */
package app.ui.components

import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import app.ui.theme.AppColors
import app.ui.theme.Dimens

/** A thin line in the theme's divider color. */
@Composable
fun AppDivider(modifier: Modifier = Modifier) = HorizontalDivider(modifier = modifier, color = AppColors.divider)

/** A plain icon button: the icon in the given tint and size. */
@Composable
fun AppIconButton(icon: ImageVector, onClick: () -> Unit, tint: Color = AppColors.icon, size: Dp = Dimens.iconSize) {
    // size changes only the drawn icon; the IconButton keeps Material's own button size around it.
    IconButton(onClick = onClick) {
        Icon(imageVector = icon, contentDescription = null, tint = tint, modifier = Modifier.size(size))
    }
}

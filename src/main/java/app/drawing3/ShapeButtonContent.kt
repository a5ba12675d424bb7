/*
 * Draws one icon in a vertically padded row. The Int argument is used both as the painter resource
 * id and, as its decimal string, as the icon's content description. The tint switches between two
 * theme colors on the selection flag.
 */
package app.drawing3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import app.ui.theme.AppColors
import app.ui.theme.IconResources
import app.ui.theme.Spacing

/**
 * Content of the round shape button: a row with one icon, tinted by the selection state.
 */
@Composable
fun ShapeButtonContent(
    number: Int,
    selected: Boolean,
) {
    val modifier: Modifier = Modifier.padding(vertical = Spacing.spacing10)
    val alignment = Alignment.Top
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = alignment,
    ) {
        // The argument must be a drawable resource id, because painterResource loads it directly.
        val icon: Painter =
            painterResource(
                number,
            )
        Icon(
            icon,
            number.toString(),
            Modifier.size(
                IconResources.iconSize,
            ),
            if (selected) {
                AppColors.selected
            } else {
                AppColors.unselected
            },
        )
    }
}

/*
 * Wraps composable content in a box clipped to the theme's box shape, filled with the theme's box
 * color, and anchored top-start. Callers pass their own modifier for size and spacing.
 */
package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import app.ui.theme.Spacing
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import app.ui.theme.AppColors
import app.ui.theme.IconTints

object BoxContainer {
@Composable
fun wrapContent(
    modifier: Modifier,
    content: @Composable () -> Unit
) {
    // The caller's modifier runs before clip and background. Padding it carries, like the 16
    // spacing in MessageBoxContainer, therefore sits outside the colored shape.
    Box(
        modifier = modifier
            .clip(IconTints.boxShape)
            .background(
                color = AppColors.boxBackground
            ),
        contentAlignment = Alignment.TopStart
    ) {
        content()
    }
}
}

/** A full-width box in the theme's box shape and color, holding a message. */
@Composable
fun MessageBoxContainer(content: @Composable () -> Unit) =
    BoxContainer.wrapContent(Modifier.fillMaxWidth().padding(Spacing.spacing16), content)

/*
 * Shares one ColorPainter in AppColors.placeholder, so every loading cell shows the same flat
 * color.
 */
package app.calendar

import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import app.ui.theme.AppColors

/** What a calendar photo cell shows while its thumbnail loads. */
object ThumbnailDefaults {
    val placeholder: Painter = ColorPainter(AppColors.placeholder)
}

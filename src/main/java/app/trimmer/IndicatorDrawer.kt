/*
 * Draws a fixed overlay and indicator into any DrawScope it is invoked with, and all geometry
 * comes from the constructor.
 */
package app.trimmer

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import app.ui.theme.AccentColor
import app.ui.theme.IndicatorColor
import app.ui.theme.OverlayColor
import kotlin.Unit

// Draw block: a translucent background rectangle, then a filled shape and its 2px outline at (offsetX, offsetY).
class IndicatorDrawer(
    private val centerX: Float,
    private val centerY: Float,
    private val offsetX: Float,
    private val offsetY: Float,
    private val radius: Float,
) : Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            drawContext.canvas
            // centerX and centerY act as width and height measured from the origin, so 400 and 300
            // cover x 0..400 and y 0..300.
            drawRect(OverlayColor.copy(alpha = 0.9f), Offset.Zero, Size(centerX, centerY))
            val indicatorOffset = Offset(offsetX, offsetY)
            // The fill and its outline share one box with the offset as its top-left corner, so
            // offset (10, 20) with radius 30 spans x 10..40 and y 20..50.
            drawOval(IndicatorColor, indicatorOffset, Size(radius, radius))
            drawOval(
                SolidColor(AccentColor),
                Offset(offsetX, offsetY),
                Size(radius, radius),
                style = Stroke(width = 2.0f),
            )
        }
    }
}

package app.drawing.text

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.math.max

/** Draws a tapering track with a thumb at [fraction] of its height. */
class SliderCanvasDrawer(private val fraction: Float) {
    fun DrawScope.draw() {
        val trackColor = Color.White
        val slideWidth = 50f
        // The triangle is 50 px wide at the top and narrows to a point at the bottom centre.
        val visualSliderPath = Path().apply { reset(); moveTo(0f, 0f); lineTo(slideWidth, 0f); lineTo(slideWidth / 2f, size.height); close() }

        drawPath(visualSliderPath, color = trackColor.copy(alpha = 0.3F))

        val thumbY = size.height * fraction
        // The thumb shrinks towards the bottom of the track, but never below 15 px.
        val thumbRadius = (60F - thumbY * 60F / size.height) / 2 + 5F
        drawCircle(
            color = trackColor,
            radius = max(thumbRadius, 15F),
            center = Offset(slideWidth / 2f, thumbY),
        )
    }
}

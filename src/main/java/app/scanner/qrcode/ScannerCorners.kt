/*
 * Draws white L-shaped brackets at the four corners of a rect on a canvas that fills the available
 * space. Each corner has two 100px strokes that run from the corner inward along its edges.
 */
package app.scanner.qrcode

import android.graphics.Rect
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color

@Composable
fun DrawCornerMarkers(rect: Rect) {
    val cornerSize = 100f // Length of each corner line
    val strokeWidth = 6f
    val color = Color.White

    // The Int coordinates are used unscaled as canvas pixels. For example, left=100 and top=200
    // give a top-left bracket from (100,200) to (200,200) and down to (100,300).
    Canvas(modifier = Modifier.fillMaxSize()) {
        val left = rect.left.toFloat()
        val top = rect.top.toFloat()
        val right = rect.right.toFloat()
        val bottom = rect.bottom.toFloat()

        // Draw Corner lines
        drawLine(color, Offset(left, top), Offset(left + cornerSize, top), strokeWidth)
        drawLine(color, Offset(left, top), Offset(left, top + cornerSize), strokeWidth)

        drawLine(color, Offset(left, bottom), Offset(left + cornerSize, bottom), strokeWidth)
        // Canvas y grows downward, so the bottom brackets subtract cornerSize to point up into the
        // rect.
        drawLine(color, Offset(left, bottom), Offset(left, bottom - cornerSize), strokeWidth)

        drawLine(color, Offset(right, top), Offset(right - cornerSize, top), strokeWidth)
        drawLine(color, Offset(right, top), Offset(right, top + cornerSize), strokeWidth)

        drawLine(color, Offset(right, bottom), Offset(right - cornerSize, bottom), strokeWidth)
        drawLine(color, Offset(right, bottom), Offset(right, bottom - cornerSize), strokeWidth)
    }
}

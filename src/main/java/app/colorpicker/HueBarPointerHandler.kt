/*
 * Receives each drag change for the tracked pointer and reports the hue at its position. It reads
 * the bar's height from the gesture scope on every change.
 */
package app.colorpicker

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange
import kotlin.ranges.coerceIn

class HueBarPointerHandler(
    private val onHueChanged: (Float) -> Unit,
    private val pointerScope: AwaitPointerEventScope
) : (PointerInputChange) -> Unit {

    override fun invoke(change: PointerInputChange) {

        // Only moved changes are consumed; the hue is still reported for every change.
        if (change.positionChange() != Offset.Zero) {
            change.consume()
        }

        val y = change.position.y
        val height = pointerScope.size.height.toFloat()
        val hue = 360.0f - y.coerceIn(0.0f, height) * 360.0f / height
        onHueChanged(hue)
    }

}

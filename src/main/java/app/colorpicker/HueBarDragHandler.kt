/*
 * Maps the first touch on the hue bar to a hue, then follows that pointer's drag until it ends.
 */
package app.colorpicker

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.drag
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

class HueBarDragHandler(
    private val onHueChanged: (Float) -> Unit
) {

    /**
     * Handles drag gestures on the hue bar, updating hue based on vertical position.
     */
    suspend fun AwaitPointerEventScope.pointerScope() {
        val awaitFirstDown = awaitFirstDown()

        val y = awaitFirstDown.position.y
        val height = size.height.toFloat()
        // Clamping keeps touches outside the bar within 0..360; with height 200, y 50 gives hue
        // 270.
        val hue = 360.0f - y.coerceIn(0.0f, height) * 360.0f / height
        onHueChanged(hue)

        val id = awaitFirstDown.id

        val handler = HueBarPointerHandler(onHueChanged, this)
        drag(id, handler)
    }

}

/*
 * Turns each press-and-drag gesture into saturation/value pairs. The press position is reported at
 * once, then every later move of that pointer goes to a SaturationChangeListener.
 */
package app.colorpicker

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.drag
import androidx.compose.ui.input.pointer.PointerInputScope

class SaturationChangeCollector(
    private val onSaturationValueChanged: (Float, Float) -> Unit
) {
    suspend fun collect(scope: PointerInputScope) {
        scope.awaitEachGesture {
            val down = awaitFirstDown()
            val (initialSaturation, initialValue) = toSaturationValue(down.position, size)
            // Reports the press itself so that a tap with no movement still selects a colour.
            onSaturationValueChanged(initialSaturation, initialValue)
            drag(
                down.id,
                SaturationChangeListener(this, onSaturationValueChanged)
            )
        }
    }
}

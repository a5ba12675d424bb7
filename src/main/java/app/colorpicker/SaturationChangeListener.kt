/*
 * Handles each drag change by consuming it when the pointer moved, then mapping its position to
 * saturation and value and reporting them. The scope's size is read on every call, so the mapping
 * follows the current area size.
 */
package app.colorpicker

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange

class SaturationChangeListener(
    private val scope: AwaitPointerEventScope,
    private val onSaturationValueChanged: (Float, Float) -> Unit
) : (PointerInputChange) -> Unit {

    override fun invoke(change: PointerInputChange) {
        if (change.positionChange() != Offset.Zero) {
            change.consume()
        }
        val (s, v) = toSaturationValue(change.position, scope.size)
        onSaturationValueChanged(s, v)
    }
}

package app.drawing.text

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange

class DragTrackChangeHandler(
    private val onChange: (Float) -> Unit,
    private val pointerScope: AwaitPointerEventScope,
) {
    /** Consumes the movement and reports the new position as a fraction of the slider height. */
    fun handle(change: PointerInputChange) {
        // Consumes only real movement, so a stationary event stays available to other handlers.
        if (change.positionChange() != Offset.Zero) {
            change.consume()
        }
        // The result is not clamped. Dragging above or below the slider gives values below 0 or
        // above 1.
        onChange(change.position.y / pointerScope.size.height)
    }
}

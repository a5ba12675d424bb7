package app.drawing.text

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.drag
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventType

class DragTrackAction(
    private val onChange: (Float) -> Unit,
    private val flag: MutableState<Boolean>,
) {
    suspend fun AwaitPointerEventScope.run() {
        // The previous gesture ended with a release, so the slider is no longer touched.
        if (currentEvent.type == PointerEventType.Release) {
            // This is the only place the flag returns to false, so the slide-back waits until the
            // next gesture starts.
            flag.value = false
        }
        val down = awaitFirstDown()
        // Positions are reported as a fraction of the slider height.
        onChange(down.position.y / size.height)
        val handler = DragTrackChangeHandler(pointerScope = this, onChange = onChange)
        // Follows only the first pointer until it lifts.
        drag(down.id) { change -> handler.handle(change) }
    }
}

/*
 * Runs drag tracking once per gesture, creating a new DragTrackAction each time with the same
 * callback and touched flag.
 */
package app.drawing.text

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

class DragTrackEffect(val onChange: (Float) -> Unit, val flag: MutableState<Boolean>) {
    suspend fun PointerInputScope.run() {
        awaitEachGesture {
            with(DragTrackAction(onChange, flag)) { run() }
        }
    }
}

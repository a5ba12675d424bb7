package camera.screen

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

// Keeps tracking presses for as long as the pointer input is attached.
suspend fun PointerInputScope.RecordingPressEffect(pressed: MutableState<Boolean>) {
    // Each pass handles one press; looping restarts the wait for the next touch down.
    while (true) {
        awaitPointerEventScope {
            PressStateUpdater(pressed)
        }
    }
}

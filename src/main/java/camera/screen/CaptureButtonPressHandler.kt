/*
 * Loops forever, each pass setting pressedState true on a down and false on release or cancel.
 */
package camera.screen

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.CaptureButtonPressHandler(pressedState: MutableState<Boolean>) {
    while (true) {
        awaitPointerEventScope {
            CaptureButtonPressDelay(pressedState)
        }
    }
}

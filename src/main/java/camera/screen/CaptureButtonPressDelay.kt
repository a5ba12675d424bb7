package camera.screen

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

// Marks the state as pressed from the first down until the pointer is released or cancelled
suspend fun AwaitPointerEventScope.CaptureButtonPressDelay(pressedState: MutableState<Boolean>) {
    // Already consumed downs are ignored, so a child or earlier handler that claimed the touch
    // does not mark this pressed.
    awaitFirstDown(requireUnconsumed = true)
    pressedState.value = true
    waitForUpOrCancellation(pass = PointerEventPass.Main)
    // Also reset on cancellation, so the pressed flag never sticks after a drag away or
    // interruption.
    pressedState.value = false
}

package camera.screen

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

// Marks the state as pressed from the first touch down until release or cancellation.
suspend fun AwaitPointerEventScope.PressStateUpdater(pressed: MutableState<Boolean>) {
    // Counts downs that another handler has already consumed, so the state still turns on when a
    // sibling gesture takes the touch.
    awaitFirstDown(requireUnconsumed = false)
    pressed.value = true
    // Returns on release or cancellation alike, so the flag is always cleared once the gesture
    // ends.
    waitForUpOrCancellation(PointerEventPass.Main)
    pressed.value = false
}

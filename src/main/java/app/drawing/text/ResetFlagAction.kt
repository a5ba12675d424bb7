/*
 * Marks the shared flag true; DragTrackAction later sets it false.
 */
package app.drawing.text

import androidx.compose.runtime.MutableState

class ResetFlagAction(private val flag: MutableState<Boolean>) {
    fun run() {
        flag.apply { value = true }
    }
}

package app.drawing.text

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

class ResetFlagEffect(private val label: MutableState<Boolean>) {
    /** Marks the slider as touched as soon as a press starts. */
    suspend fun PointerInputScope.run() {
        // onPress fires on the initial down, before any tap or drag is recognised.
        detectTapGestures(onPress = {
            with(ResetFlagAction(label)) { run() }
        })
    }
}

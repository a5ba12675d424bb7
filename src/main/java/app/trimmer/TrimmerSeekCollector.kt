/*
 * Runs the seek gesture handling inside a pointer input scope. It builds a single
 * TrimmerSeekPointerLoop from its states and runs that loop's drag tracking once per gesture.
 */
package app.trimmer

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density

internal class TrimmerSeekCollector(
    val onSeek: (Int) -> Unit,
    val durationMillis: Float,
    val scaleState: MutableFloatState,
    val draggingState: MutableState<Boolean>,
    val widthState: MutableFloatState,
    val events: VideoCropperEvents,
    val startOffsetState: MutableFloatState,
    val endOffsetState: MutableFloatState,
    val density: Density,
    val containerWidthState: MutableFloatState,
) {
    suspend operator fun invoke(gestureScope: PointerInputScope) {
        // The loop object is built once per invoke and reused for every gesture. It holds the
        // state objects themselves, so each event sees their current values.
        val seekLoop = TrimmerSeekPointerLoop(
            onSeek,
            durationMillis,
            scaleState,
            draggingState,
            widthState,
            events,
            startOffsetState,
            endOffsetState,
            density,
            containerWidthState,
        )
        // awaitEachGesture starts trackSeekDrag again after each gesture ends, for as long as this
        // coroutine runs.
        gestureScope.awaitEachGesture {
            with(seekLoop) { trackSeekDrag() }
        }
    }
}

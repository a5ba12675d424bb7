package app.trimmer

import app.util.asPx
import collections.CollectionUtils
import gestures.awaitFirstDown
import gestures.calculatePan
import mathutil.MathUtils
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import state.FloatStateHolder
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density

/**
 * Turns a one-finger horizontal pan into seeks and changes to the trimmed width.
 */
internal class TrimmerSeekPointerLoop(
    val onSeek: (Int) -> Unit,
    val durationMillis: Float,
    val scaleState: FloatStateHolder,
    val draggingState: MutableState<Boolean>,
    val widthState: FloatStateHolder,
    val events: VideoCropperEvents,
    val startOffsetState: FloatStateHolder,
    val endOffsetState: FloatStateHolder,
    val density: Density,
    val containerWidthState: FloatStateHolder,
) {
    suspend fun AwaitPointerEventScope.trackSeekDrag() {
        awaitFirstDown()

        // Follows the gesture until no pointer is pressed any more
        do {
            val event = awaitPointerEvent(PointerEventPass.Main)
            // Taking at most two changes is enough to tell one pointer from several; multi-touch
            // events are ignored.
            if (CollectionUtils.takeFirst(2, event.changes).size == 1) {
                val pointerOffset = event.calculatePan()
                // The seek delta is in pixels, and its sign is flipped when passed to onSeek.
                val seekDelta = MathUtils.roundToInt(pointerOffset.x)
                // Converts the pan from pixels to milliseconds using the current scale.
                val offsetRatio = pointerOffset.x / scaleState.getValue()

                if (draggingState.getValue()) {
                    // The seek is sent even when the new width is out of range and gets rejected.
                    onSeek.invoke(-seekDelta)
                    val nextWidth = widthState.getValue() - offsetRatio
                    // Keeps the width between 0 and the duration minus 8000 ms.
                    if (0.0f <= nextWidth && nextWidth <= durationMillis - 8000.0f) {

                        // Skips the updates when nothing changed, as with a zero pan.
                        if (widthState.getValue() != nextWidth) {
                            widthState.setValue(nextWidth)
                            // Uses the width just stored, so the start time matches the new width.
                            events.setTrimmerStartMillis(startOffsetState.getValue() / scaleState.getValue() + widthState.getValue())
                            TrimmerState.onDragPosition(events, density, scaleState, widthState, endOffsetState.getValue())
                            // The 18 dp subtraction is applied to the container width before
                            // scaling back to milliseconds.
                            events.updatePlayerProgress((containerWidthState.getValue() - 18.0f.asPx(density)) / scaleState.getValue() + widthState.getValue())
                        }
                    }
                }
            }
        } while (event.changes.any { it.pressed })
    }
}

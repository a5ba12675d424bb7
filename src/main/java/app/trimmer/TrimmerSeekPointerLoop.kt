/*
 * Turns single-finger horizontal drags into seeks and into changes of the trimmer's width value,
 * reporting the new start, end and progress through the events sink. It follows one gesture from
 * the first down until every pointer is lifted.
 */
package app.trimmer

import util.dpToPx
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculatePan
import kotlin.math.roundToInt
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density

internal class TrimmerSeekPointerLoop(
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
    suspend fun AwaitPointerEventScope.trackSeekDrag() {
        awaitFirstDown()

        // Follows the gesture until no pointer is pressed any more
        do {
            val event = awaitPointerEvent(PointerEventPass.Main)
            // Only events with exactly one change are handled; multi-touch events are skipped, but
            // the loop keeps waiting.
            if (event.changes.take(2).size == 1) {
                val pointerOffset = event.calculatePan()
                val seekDelta = pointerOffset.x.roundToInt()
                // Dividing the pixel pan by the scale converts it into the width's units. At a
                // scale of 0.02, 10 px is 500.
                val offsetRatio = pointerOffset.x / scaleState.value

                // Movement is ignored unless the dragging flag is set.
                if (draggingState.value) {
                    // onSeek fires before the bounds check, so it also runs when the width change
                    // below is rejected.
                    onSeek.invoke(-seekDelta)
                    val nextWidth = widthState.value - offsetRatio
                    // The width stays within 0 to duration minus 8000. A duration of 20000 allows
                    // up to 12000, and any duration under 8000 allows no update at all.
                    if (0.0f <= nextWidth && nextWidth <= durationMillis - 8000.0f) {

                        // A zero pan leaves the width unchanged, and nothing is reported.
                        if (widthState.value != nextWidth) {
                            widthState.value = nextWidth
                            events.setTrimmerStartMillis(startOffsetState.value / scaleState.value + widthState.value)
                            reportEndChange(events, this@TrimmerSeekPointerLoop.density, scaleState, widthState, endOffsetState.value)
                            // The progress point is the container width minus 18 dp, converted by
                            // the scale and shifted by the width.
                            events.updatePlayerProgress((containerWidthState.value - dpToPx(18.0f, this@TrimmerSeekPointerLoop.density)) / scaleState.value + widthState.value)
                        }
                    }
                }
            }
        } while (event.changes.any { it.pressed })
    }
}

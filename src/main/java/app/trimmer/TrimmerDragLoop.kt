package app.trimmer

import app.util.asPx
import kotlinx.coroutines.delay
import state.FloatStateHolder
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density

/**
 * Moves the handle by a fixed per-millisecond step every 50 ms until the flag is cleared.
 */
internal class TrimmerDragLoop(
    val positionState: FloatStateHolder,
    val state: MutableState<Boolean>,
    val startState: FloatStateHolder,
    val endLimitState: FloatStateHolder,
    val density: Density,
    val thumbWidthState: FloatStateHolder,
    val events: VideoCropperEvents,
    val trackWidthState: FloatStateHolder,
) {
    suspend operator fun invoke() {
        // The step is read once, so later changes to positionState do not change this loop's
        // speed.
        val step = positionState.getValue()
        val intervalMillis = 50L

        // Moves the handle by one step per interval while the state stays set
        while (state.getValue()) {
            // Example: a step of 0.2 over 50 ms moves the handle 10 px past the start.
            val nextValue = intervalMillis * step + startState.getValue()
            // Within 4 dp of the end limit, the handle goes to the thumb offset and applyDrag gets
            // true.
            if (nextValue > endLimitState.getValue() - 4.0f.asPx(density)) {
                TrimmerState.applyDrag(events, startState, density, positionState, trackWidthState,
                    TrimmerState.thumbOffsetPx(thumbWidthState.getValue(), density), true)
            } else {
                TrimmerState.applyDrag(events, startState, density, positionState, trackWidthState, nextValue, false)
            }
            delay(intervalMillis)
        }
    }
}

/*
 * Moves the trimmer cursor forward in a suspending loop every 50 ms while a Boolean state stays
 * true. Each pass either advances the cursor from the start value or, near the end limit, snaps it
 * back to cursorMinOffset through moveCursor.
 */
package app.trimmer

import util.dpToPx
import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density

internal class TrimmerDragLoop(
    val positionState: MutableFloatState,
    val state: MutableState<Boolean>,
    val startState: MutableFloatState,
    val endLimitState: MutableFloatState,
    val density: Density,
    val thumbWidthState: MutableFloatState,
    val events: VideoCropperEvents,
    val trackWidthState: MutableFloatState,
) {
    suspend operator fun invoke() {
        // The step is read once per invoke, so later writes to positionState do not change the
        // rate of this run.
        val step = positionState.value
        val intervalMillis = 50L

        // Moves the handle by one step per interval while the state stays set
        while (state.value) {
            // Example: a step of 2 and a start of 100 give 50 * 2 + 100 = 200.
            val nextValue = intervalMillis * step + startState.value
            // Within 4 dp of the end limit, the cursor resets to the minimum offset and the flag
            // is true, instead of moving past the limit.
            if (nextValue > endLimitState.value - dpToPx(4.0f, density)) {
                moveCursor(events, startState, density, positionState, trackWidthState,
                    cursorMinOffset(thumbWidthState.value, density), true)
            } else {
                moveCursor(events, startState, density, positionState, trackWidthState, nextValue, false)
            }
            // The loop condition is checked again only after this delay, so clearing the state
            // stops the loop within one interval.
            delay(intervalMillis)
        }
    }
}

package app.trimmer

import state.FloatStateHolder
import androidx.compose.ui.unit.Density

/**
 * Recomputes the start handle position from the current width and scale.
 */
internal class TrimmerStartCoroutine(
    val durationMillis: Float,
    val handleOffsetPx: Float,
    val density: Density,
    val widthState: FloatStateHolder,
    val scaleState: FloatStateHolder,
    val positionState: FloatStateHolder,
) {
    operator fun invoke() {
        // A zero or negative duration leaves the position unchanged.
        if (durationMillis > 0f) {
            positionState.setValue(TrimmerState.positionToX(density, widthState, scaleState, handleOffsetPx))
        }
    }
}

package app.trimmer

import state.FloatStateHolder

/**
 * Recomputes the end offset from the current width and scale.
 */
internal class TrimmerEndCoroutine(
    val durationMillis: Float,
    val containerWidthPx: Float,
    val widthState: FloatStateHolder,
    val scaleState: FloatStateHolder,
    val offsetState: FloatStateHolder,
) {
    operator fun invoke() {
        // Skipped when the duration is zero or negative.
        if (durationMillis > 0f) {
            offsetState.setValue((containerWidthPx - widthState.getValue()) * scaleState.getValue())
        }
    }
}

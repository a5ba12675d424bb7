/*
 * Recomputes the end handle position through endHandleOffset once the duration is positive. It
 * reads the current scaleState but never sets it, so the scale must already be set up.
 */
package app.trimmer

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.unit.Density

internal class TrimmerStartCoroutine(
    val durationMillis: Float,
    val handleOffsetPx: Float,
    val density: Density,
    val widthState: MutableFloatState,
    val scaleState: MutableFloatState,
    val positionState: MutableFloatState,
) {
    operator fun invoke() {
        if (durationMillis > 0f) {
            positionState.value = endHandleOffset(density, widthState, scaleState, handleOffsetPx)
        }
    }
}

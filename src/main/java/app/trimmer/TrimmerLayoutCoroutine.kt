/*
 * Sets up the trimmer geometry once the duration is positive. It computes the scale, then the end
 * handle position, then the offset.
 */
package app.trimmer

import util.dpToPx
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.unit.Density

internal class TrimmerLayoutCoroutine(
    val durationMillis: Float,
    val handleOffsetPx: Float,
    val containerWidthPx: Float,
    val thumbWidthDp: Float,
    val density: Density,
    val scaleState: MutableFloatState,
    val widthState: MutableFloatState,
    val positionState: MutableFloatState,
    val offsetState: MutableFloatState,
) {
    operator fun invoke() {
        if (durationMillis > 0f) {
            // The divisor is capped at 8000, so media longer than that still maps the thumb width
            // to 8000 units.
            val minPixelsPerMillisecond = java.lang.Math.min(8000.0f, durationMillis)
            // Example: a 40 dp thumb at density 2 is 80 px, and a 4000 duration gives a scale of
            // 0.02. Both later lines depend on this scale, so it must be written first.
            scaleState.value = dpToPx(thumbWidthDp, density) / minPixelsPerMillisecond
            positionState.value = endHandleOffset(density, widthState, scaleState, handleOffsetPx)
            offsetState.value = (containerWidthPx - widthState.value) * scaleState.value
        }
    }
}

/*
 * Sets offsetState to (container width minus widthState) times scaleState. It writes nothing until
 * the duration is positive.
 */
package app.trimmer

import androidx.compose.runtime.MutableFloatState

internal class TrimmerEndCoroutine(
    val durationMillis: Float,
    val containerWidthPx: Float,
    val widthState: MutableFloatState,
    val scaleState: MutableFloatState,
    val offsetState: MutableFloatState,
) {
    operator fun invoke() {
        if (durationMillis > 0f) {
            offsetState.value = (containerWidthPx - widthState.value) * scaleState.value
        }
    }
}

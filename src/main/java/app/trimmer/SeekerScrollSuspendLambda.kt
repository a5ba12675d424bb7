/*
 * Scrolls the lazy list smoothly by a pixel offset and suspends until the animation ends.
 */
package app.trimmer

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState

suspend fun seekerScrollSuspendLambda(lazyListState: LazyListState, value: Int) {
    lazyListState.animateScrollBy(value.toFloat())
}

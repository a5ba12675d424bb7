/*
 * Moves the start trim handle in response to horizontal pan events detected by
 * detectTransformGestures. Each pan adds pan.x to leftX, and the result is then clamped in one of
 * two ways: against a right bound that leaves the minimum trim length before the track end, or to
 * zero. The chosen position becomes a start time, computed as fraction plus the position divided
 * by pxPerSecond, which is sent through onStartChanged. applyDrag then receives the handle's right
 * edge, as computed by leftHandleEnd.
 */
package app.trimmer

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.util.detectTransformGestures
import app.util.toPx
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.geometry.Offset

/**
 * Suspending gesture handler for the left (start) trim handle drag.
 *
 * Processes each pan event: clamps the left handle between the track start and the right bound,
 * reports the new trim start and applies the drag.
 */
suspend fun TrimmerDragSuspend(
    scope: PointerInputScope,
    onDraggingChanged: (Boolean) -> Unit,
    density: Density,
    leftX: MutableFloatState,
    trackWidth: MutableFloatState,
    pxPerSecond: MutableFloatState,
    callbacks: VideoCropperEvents,
    fraction: MutableFloatState,
    dragX: MutableFloatState,
) {
    // A pan is ignored when the handle already sits at or before 0 and the pan moves left.
    detectTransformGestures(
        scope = scope, panZoomLock = false, consumeGesture = true,
        evaluateGestureRegion = { onDraggingChanged(false) },
        allowedRegion = { _, pan, _, _ ->
            val start = leftX.floatValue
            val dragAmt = pan.x
            if (start <= 0f && dragAmt < 0f) return@detectTransformGestures

            var newLeft = start + dragAmt

            val handleRight = leftHandleEnd(newLeft, density)
            val leftHandleWidth = 4f.toPx(density)
            // Leaves room for the minimum trim length before the right handle
            val rightBound =
                trackWidth.floatValue - leftHandleWidth - (pxPerSecond.floatValue * 1000)
            val handleWidth = with(density) { 18f.dp.toPx() }

            when {
                // The test uses the handle's right edge from leftHandleEnd, not newLeft, and it
                // runs before the zero clamp, so the right bound wins if both conditions hold. For
                // example, trackWidth 1000, 4f.toPx giving 8 and pxPerSecond 0.05 give a
                // rightBound of 942.
                handleRight >= rightBound -> {
                    // Places the handle one 18 dp handle width to the left of rightBound.
                    newLeft = rightBound - handleWidth
                    // For example, fraction 2, newLeft 100 and pxPerSecond 50 report a start of 4.
                    callbacks.onStartChanged(fraction.floatValue + newLeft / pxPerSecond.floatValue)
                    val adjusted = leftHandleEnd(newLeft, density)
                    applyDrag(callbacks, dragX, density, pxPerSecond, fraction, adjusted, true)
                }

                newLeft <= 0f -> {
                    // Snaps the handle to the track start, so the reported start equals fraction.
                    newLeft = 0f
                    callbacks.onStartChanged(fraction.floatValue + newLeft / pxPerSecond.floatValue)
                    applyDrag(
                        callbacks,
                        dragX,
                        density,
                        pxPerSecond,
                        fraction,
                        leftHandleEnd(newLeft, density),
                        true
                    )
                }

                else -> {
                    // Inside both bounds, the unclamped newLeft is used as is.
                    callbacks.onStartChanged(fraction.floatValue + newLeft / pxPerSecond.floatValue)
                    applyDrag(
                        callbacks,
                        dragX,
                        density,
                        pxPerSecond,
                        fraction,
                        leftHandleEnd(newLeft, density),
                        true
                    )
                }
            }
        },
        preEvaluatePressRegion = { onDraggingChanged(true) }
    )
}

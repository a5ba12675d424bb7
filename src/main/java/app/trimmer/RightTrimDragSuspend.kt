/*
 * Moves the end trim handle in response to horizontal pan events detected by
 * detectTransformGestures, with pan-zoom lock off and gesture consumption on. Each pan adds pan.x
 * to the current rightX, and the result goes to one of three positions that is passed to
 * onDragStart: a point just past the minimum-length bound after leftX, maxX itself, or the raw new
 * position. Every branch then calls applyDrag with the same value, leftX plus 18 converted by
 * toPx. onDraggingChanged is set to true on press and to false when the gesture region is
 * evaluated.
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
 * Suspending gesture handler for the right (end) trim handle drag.
 *
 * Processes each pan event: clamps the right handle between the left handle and [maxX],
 * reports the new trim end and applies the drag.
 */
suspend fun RightTrimDragSuspend(
    scope: PointerInputScope,
    onDraggingChanged: (Boolean) -> Unit,
    maxX: Float,
    density: Density,
    rightX: MutableFloatState,
    leftX: MutableFloatState,
    pxPerSecond: MutableFloatState,
    callbacks: VideoCropperEvents,
    fraction: MutableFloatState,
    dragX: MutableFloatState,
) {
    // A pan is dropped before any callback runs when the handle already sits at or beyond maxX and
    // the pan moves right.
    detectTransformGestures(
        scope = scope,
        panZoomLock = false,
        consumeGesture = true,
        evaluateGestureRegion = { onDraggingChanged(false) },
        allowedRegion = { _, pan, _, _ ->
            val start = rightX.floatValue
            val dragAmt = pan.x
            if (start >= maxX && dragAmt > 0f) return@detectTransformGestures

            val newRight = start + dragAmt
            val leftPos = newRight - 4f.toPx(density)
            // Leaves room for the minimum trim length after the left handle
            val minLeft =
                leftX.floatValue + 18f.toPx(density) + (pxPerSecond.floatValue * 1000)
            val handleGap = with(density) { 4f.dp.toPx() }

            when {
                // This check comes first, so the minimum-length clamp wins over the maxX clamp.
                // For example, if leftX is 100, 18f.toPx gives 36, 4f.toPx gives 8 and pxPerSecond
                // is 0.05, then minLeft is 186 and any newRight up to 194 ends up here.
                leftPos <= minLeft -> {
                    val adjusted = minLeft + handleGap
                    onDragStart(callbacks, density, pxPerSecond, fraction, adjusted)
                    // Only the position given to onDragStart differs between branches; applyDrag
                    // receives this same left-based value in all three.
                    val clamped = leftX.floatValue + 18f.toPx(density)
                    applyDrag(callbacks, dragX, density, pxPerSecond, fraction, clamped, true)
                }

                // maxX is reported instead of newRight, so the reported end does not go past that
                // limit.
                newRight >= maxX -> {
                    onDragStart(callbacks, density, pxPerSecond, fraction, maxX)
                    val clamped = leftX.floatValue + 18f.toPx(density)
                    applyDrag(callbacks, dragX, density, pxPerSecond, fraction, clamped, true)
                }

                else -> {
                    onDragStart(callbacks, density, pxPerSecond, fraction, newRight)
                    val clamped = leftX.floatValue + 18f.toPx(density)
                    applyDrag(callbacks, dragX, density, pxPerSecond, fraction, clamped, true)
                }
            }
        },
        preEvaluatePressRegion = { onDraggingChanged(true) }
    )
}

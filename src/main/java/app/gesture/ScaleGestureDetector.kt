/*
 * Computes pinch scale factors from how widely all pointers spread around their centroid. Pointer
 * down and up events reset the span baseline and stop any scaling in progress. A later event whose
 * span differs from that baseline starts scaling again. Each move while scaling reports the
 * current span divided by the previous one.
 */
package app.gesture

import android.view.MotionEvent
import app.drawing.ScaleListener
import kotlin.math.abs
import kotlin.math.hypot

class ScaleGestureDetector(private val scaleListener: ScaleListener) {
    private var currentSpan: Float = 0f
    private var previousSpan: Float = 0f
    private var scaling: Boolean = false
    private var spanThreshold: Float = 0f

    fun handleScale(event: MotionEvent) {
        val action = event.actionMasked
        val pointerCount = event.pointerCount
        if (action == MotionEvent.ACTION_DOWN) {
            scaling = false
            spanThreshold = 0f
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            return
        }
        val pointerDownOrUp = action == MotionEvent.ACTION_DOWN ||
            action == MotionEvent.ACTION_POINTER_UP ||
            action == MotionEvent.ACTION_POINTER_DOWN
        // A lifting pointer is still in the event, so it is left out of the sums and the divisor.
        val skipPointerIndex = if (action == MotionEvent.ACTION_POINTER_UP) {
            event.actionIndex
        } else {
            -1
        }
        val div = if (action == MotionEvent.ACTION_POINTER_UP) {
            pointerCount - 1
        } else {
            pointerCount
        }

        var fx = 0f
        var fy = 0f
        for (i in 0 until pointerCount) {
            if (skipPointerIndex != i) {
                fx += event.getX(i)
                fy += event.getY(i)
            }
        }
        val focusX = fx / div
        val focusY = fy / div
        var devSumX = 0f
        var devSumY = 0f
        for (i in 0 until pointerCount) {
            if (skipPointerIndex != i) {
                devSumX += abs(event.getX(i) - focusX)
                devSumY += abs(event.getY(i) - focusY)
            }
        }
        val devX = devSumX / div
        val devY = devSumY / div
        val spanX = devX * 2
        val spanY = devY * 2
        // Example: pointers at (0,0) and (6,8) give focus (3,4), mean deviations 3 and 4, spans 6
        // and 8, and a span of 10. A lone pointer gives a span of 0.
        val span = hypot(spanX, spanY)
        val wasInProgress = scaling
        if (wasInProgress && (span < 0 || pointerDownOrUp)) {
            scaling = false
            spanThreshold = span
        }
        if (pointerDownOrUp) {
            previousSpan = span
            currentSpan = span
            spanThreshold = span
        }
        // Scaling starts once the span moves away from the threshold. A lone finger's span of 0
        // equals the 0 set at ACTION_DOWN, so it does not start.
        if (!scaling && span >= 0 && (wasInProgress || abs(span - spanThreshold) > 0)) {
            previousSpan = span
            currentSpan = span
            scaling = true
        }
        if (action == MotionEvent.ACTION_MOVE) {
            currentSpan = span
            if (scaling) {
                // On the move that starts scaling, previousSpan was just set to this span, so the
                // first factor is 1. After that, spans of 10 then 12 give 1.2, and a previous span
                // of 0 falls back to 1.
                val scaleFactor = if (previousSpan > 0) {
                    currentSpan / previousSpan
                } else {
                    1f
                }
                scaleListener(scaleFactor)
            }
            previousSpan = currentSpan
        }
    }
}

/*
 * Turns two-finger touch events into pan offsets. It keeps the last positions of the first two
 * pointers and, on each later event, reports their shared movement per axis to the listener.
 */
package app.gesture

import android.view.MotionEvent
import app.drawing.PanListener

class PanGestureDetector(private val panListener: PanListener) {
    private val lastXs = FloatArray(2)
    private val lastYs = FloatArray(2)

    fun handlePan(event: MotionEvent) {
        val pointerCount = event.pointerCount
        if (pointerCount == 1) {
            return
        }
        val action = event.actionMasked
        val currentXs = floatArrayOf(event.getX(0), event.getX(1))
        val currentYs = floatArrayOf(event.getY(0), event.getY(1))
        // A second finger landing sets the baseline, and no pan is reported for that event.
        if (action == MotionEvent.ACTION_POINTER_DOWN && pointerCount == 2) {
            lastXs[0] = currentXs[0]
            lastXs[1] = currentXs[1]
            lastYs[0] = currentYs[0]
            lastYs[1] = currentYs[1]
        } else if (action == MotionEvent.ACTION_MOVE ||
            action == MotionEvent.ACTION_POINTER_UP ||
            action == MotionEvent.ACTION_POINTER_DOWN
        ) {
            val dx0 = currentXs[0] - lastXs[0]
            val dx1 = currentXs[1] - lastXs[1]
            // Only movement with both fingers going the same way counts. For example, dx0 = 4 and
            // dx1 = 6 give 5, while 4 and -2, as in a pinch, give 0.
            val dxAvg = if ((dx0 > 0 && dx1 > 0) || (dx0 < 0 && dx1 < 0)) {
                (dx0 + dx1) / 2
            } else {
                0f
            }
            lastXs[0] = currentXs[0]
            lastXs[1] = currentXs[1]
            val dy0 = currentYs[0] - lastYs[0]
            val dy1 = currentYs[1] - lastYs[1]
            val dyAvg = if ((dy0 > 0 && dy1 > 0) || (dy0 < 0 && dy1 < 0)) {
                (dy0 + dy1) / 2
            } else {
                0f
            }
            lastYs[0] = currentYs[0]
            lastYs[1] = currentYs[1]
            panListener(dxAvg, dyAvg)
        }
    }
}

/*
 * Reports how far the line through two fingers turns between touch events. A second finger going
 * down records both pointer ids and positions. Each later event for the same ids compares slopes,
 * sends the angle to the listener and then stores the current points, so every callback is the
 * increment since the previous event.
 */
package app.gesture

import android.view.MotionEvent
import app.drawing.RotationListener
import kotlin.math.abs
import kotlin.math.atan

class RotationGestureDetector(private val rotationListener: RotationListener) {
    private var firstPointerId: Int = 0
    private var secondPointerId: Int = 0
    private val currentPoints = Array(2) { FloatArray(2) }
    private val startPoints = Array(2) { FloatArray(2) }

    fun handleRotation(event: MotionEvent) {
        if (event.pointerCount != 2) {
            return
        }
        when (event.actionMasked) {
            MotionEvent.ACTION_POINTER_DOWN -> {
                firstPointerId = event.getPointerId(0)
                secondPointerId = event.getPointerId(1)
                startPoints[0][0] = event.getX(0)
                startPoints[0][1] = event.getY(0)
                startPoints[1][0] = event.getX(1)
                startPoints[1][1] = event.getY(1)
            }
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                // Stops if the pointers at indices 0 and 1 are not the pair recorded when the
                // second finger went down.
                if (firstPointerId != event.getPointerId(0) || secondPointerId != event.getPointerId(1)) {
                    return
                }
                currentPoints[0][0] = event.getX(0)
                currentPoints[0][1] = event.getY(0)
                currentPoints[1][0] = event.getX(1)
                currentPoints[1][1] = event.getY(1)
                // A zero horizontal difference becomes 1e-9, so a vertical line gives a huge slope
                // instead of a division by zero.
                val startSlope = (startPoints[1][1] - startPoints[0][1]) /
                    (startPoints[1][0] - startPoints[0][0]).toDouble().let {
                        if (it == 0.0) 1e-9 else it
                    }
                val currentSlope = (currentPoints[1][1] - currentPoints[0][1]) /
                    (currentPoints[1][0] - currentPoints[0][0]).toDouble().let {
                        if (it == 0.0) 1e-9 else it
                    }
                // Uses tan θ = |(m1 - m2) / (1 + m1·m2)|, signed negative when the slope grew. For
                // example, start slope 0 and current slope 1 give atan(1) = 45, reported as -45. A
                // product of exactly -1 would zero the denominator, so it maps to 90.
                val rotation = if (startSlope * currentSlope == -1.0) {
                    90f
                } else {
                    ((if (currentSlope > startSlope) -1 else 1) *
                        Math.toDegrees(atan(abs((startSlope - currentSlope) /
                            (1 + startSlope * currentSlope))))).toFloat()
                }
                rotationListener(rotation)
                startPoints[0][0] = currentPoints[0][0]
                startPoints[0][1] = currentPoints[0][1]
                startPoints[1][0] = currentPoints[1][0]
                startPoints[1][1] = currentPoints[1][1]
            }
        }
    }
}

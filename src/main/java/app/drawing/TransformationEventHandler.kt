/*
 * Sends every touch event, one finger or more, to the pan, rotation and scale detectors in that
 * order. Each detector reports to a listener that holds this handler and so can change the shared
 * transformation matrix. midpoint is public so those listeners can read it, and cancel has nothing
 * to undo.
 */
package app.drawing

import android.graphics.Matrix
import android.graphics.PointF
import android.view.MotionEvent
import app.gesture.PanGestureDetector
import app.gesture.RotationGestureDetector
import app.gesture.ScaleGestureDetector

/**
 * Two-finger pan, pinch and rotate of the canvas: the detectors report deltas to the listeners,
 * which apply them to [transformationMatrix] about [midpoint].
 */
class TransformationEventHandler(@JvmField val transformationMatrix: Matrix) : TouchEventHandler {
    @JvmField
    val midpoint = PointF()
    private val panDetector = PanGestureDetector(PanListener(this))
    private val rotationDetector = RotationGestureDetector(RotationListener(this))
    private val scaleDetector = ScaleGestureDetector(ScaleListener(this))

    private fun handle(event: MotionEvent) {
        // The midpoint is the average of the first two pointers; for example, (100,200) and
        // (300,400) give (200,300). With one finger it keeps its last value.
        if (event.pointerCount >= 2) {
            midpoint.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2)
        }
        panDetector.handlePan(event)
        rotationDetector.handleRotation(event)
        scaleDetector.handleScale(event)
    }

    override fun cancel() {}

    override fun onDown(motionEvent: MotionEvent) = handle(motionEvent)

    override fun onMove(motionEvent: MotionEvent) = handle(motionEvent)

    override fun onUp(motionEvent: MotionEvent) = handle(motionEvent)
}

/*
 * Wraps another handler so that it receives canvas coordinates; cancel carries no event and passes
 * straight through.
 */
package app.drawing

import android.graphics.Matrix
import android.view.MotionEvent

/** Maps touches from view coordinates to canvas coordinates (the inverse of [matrix]). */
class MatrixEventHandler(
    private val matrix: Matrix,
    private val handler: TouchEventHandler,
) : TouchEventHandler {
    private val inverse = Matrix()

    private inline fun mapped(event: MotionEvent, block: (MotionEvent) -> Unit) {
        // The inverse is recomputed on every event, so matrix changes take effect at once; a
        // matrix that cannot be inverted leaves the previous inverse in place.
        matrix.invert(inverse)
        // Only a copy is transformed and then recycled, so the caller's event keeps its view
        // coordinates.
        val copy = MotionEvent.obtain(event)
        copy.transform(inverse)
        block(copy)
        copy.recycle()
    }

    override fun cancel() = handler.cancel()

    override fun onDown(motionEvent: MotionEvent) = mapped(motionEvent) { handler.onDown(it) }

    override fun onMove(motionEvent: MotionEvent) = mapped(motionEvent) { handler.onMove(it) }

    override fun onUp(motionEvent: MotionEvent) = mapped(motionEvent) { handler.onUp(it) }
}

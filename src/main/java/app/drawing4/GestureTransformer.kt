/*
 * Holds the pan and zoom of a drawing view and reports every change through callbacks. applyPan
 * adds the pointer pan to the offsets and notifies. reset returns to zoom 1 and offset 0, pushes
 * the text transform, notifies, and re-allows the second image. sendTouchEvent passes a synthetic
 * single-pointer event to the view only in custom touch mode.
 */
package app.drawing4

import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEvent

class GestureTransformer(
    val tnDrawView: TnDrawView,
    val width: Float,
    val height: Float,
    var zoom: Float,
    var offsetX: Float,
    var offsetY: Float,
    private val onChangesOffsetAndZoom: (offsetX: Float, offsetY: Float, zoom: Float) -> Unit,
    private val setNewOffsetAndZoomForTexts: (offsetInPx: Offset, zoomFactor: Float) -> Unit,
    private val setCanDisplaySecondImage: (show: Boolean) -> Unit
) {
    var isPanning = false
    var isZooming = false
    var offset = Offset(0f, 0f)

    fun applyPan(event: PointerEvent) {
        val delta = event.calculatePan()
        // The pan is scaled by zoom, so a 10 px drag at zoom 2 moves the offset by 20.
        val dx = delta.x * zoom
        val dy = delta.y * zoom
        offsetX += dx
        offsetY += dy
        notifyChanges()
    }

    fun sendTouchEvent(action: Int, position: Offset) {
        val event = MotionEvent.obtain(
            SystemClock.uptimeMillis(),
            SystemClock.uptimeMillis(),
            action,
            position.x, position.y, 0
        )
        if (tnDrawView.customTouchEventMode)
            tnDrawView.handleTouch(event)
        // Recycling returns the event to the pool, so it must not be touched afterwards.
        event.recycle()
    }

    fun reset() {
        zoom = 1f
        offsetX = 0f
        offsetY = 0f
        updateTextTransform()
        notifyChanges()
        // Zoom was just set to 1, so this is true after every reset.
        val showSecondImage = zoom <= 1f
        setCanDisplaySecondImage(showSecondImage)
    }

    fun updateTextTransform() {
        // For example, zoom 2, width 1000 and offsetX 100 give 1 * 500 - 100 = 400, and dividing
        // by zoom passes 200 to the texts.
        val offsetTextX = (zoom - 1f) * width / 2 - offsetX
        val offsetTextY = (zoom - 1f) * height / 2 - offsetY
        val transformedOffset = Offset(offsetTextX / zoom, offsetTextY / zoom)
        setNewOffsetAndZoomForTexts(transformedOffset, zoom)
    }

    fun notifyChanges() {
        onChangesOffsetAndZoom(offsetX, offsetY, zoom)
    }
}

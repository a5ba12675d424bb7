/*
 * Turns one pointer gesture into touch codes for the drawing view, or into pan and zoom changes on
 * a shared GestureTransformer. run is called once per gesture: it records the first down and loops
 * over events until no pointer is pressed. Then it caps zoom, clamps offsets to the zoomed bounds
 * and publishes the result through notifyChanges and updateTextTransform.
 */
package app.drawing2

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import app.drawing4.GestureTransformer

class DrawGestureHandler(
    private val gesture: GestureTransformer,
) {

    /**
     * The flags are cleared first so state left from the previous gesture does not steer this one.
     */
    suspend fun AwaitPointerEventScope.run() {
        val firstEvent = awaitFirstDown()
        gesture.offset = firstEvent.position
        gesture.isPanning = false
        gesture.isZooming = false
        do {
            val event = awaitPointerEvent(PointerEventPass.Main)
            val changes = event.changes
            // Only one or two pointers matter: three fingers count as two, and an event with no
            // changes matches neither branch.
            when (changes.take(2).size) {
                1 -> {
                    // With drawText off a single finger draws; with it on, the finger pans.
                    val isDrawingMode = !gesture.tnDrawView.tnDrawContext.drawText
                    // After a multi-touch, a single pointer no longer draws in this gesture
                    if (isDrawingMode && gesture.isZooming) break
                    if (isDrawingMode) {
                        // Code 0 is sent once, at the original down point, on the first
                        // single-pointer event.
                        if (!gesture.isPanning) {
                            gesture.sendTouchEvent(0, firstEvent.position)
                            gesture.isPanning = true
                        }
                        val change = changes.last()
                        if (!change.pressed) {
                            gesture.sendTouchEvent(1, change.position)
                        } else {
                            // The offset adds up pans from the down point, so the position sent
                            // with code 2 follows the finger; a down at (100, 100) and a pan of
                            // (5, -3) sends (105, 97).
                            gesture.offset = gesture.offset + event.calculatePan()
                            gesture.sendTouchEvent(2, gesture.offset)
                        }
                    } else {
                        gesture.applyPan(event)
                    }
                }
                2 -> {
                    // Once a stroke has started, code 3 is sent at the first pointer's previous
                    // position on each two-pointer event.
                    if (gesture.isPanning) {
                        gesture.sendTouchEvent(3, changes.first().previousPosition)
                    }
                    // calculateZoom gives the change since the last event, so multiplying
                    // accumulates it: 1.2 twice turns zoom 1 into 1.44.
                    gesture.zoom = event.calculateZoom() * gesture.zoom
                    gesture.applyPan(event)
                    gesture.isZooming = true
                }
            }
        } while (changes.any { it.pressed })

        // Zoom is capped at 5 only after the gesture ends, not during it.
        if (gesture.zoom < 1f) {
            gesture.reset()
        }
        if (gesture.zoom > 5f) {
            gesture.zoom = 5f
        }
        gesture.notifyChanges()

        // Keep the zoomed content within the bounds of the layer
        val zoom = gesture.zoom
        // At zoom 2 and width 1000 px the offset may range from -500 to 500; at zoom 1 both bounds
        // are 0, so any offset is pulled back to 0.
        val maxOffsetX = (zoom - 1) * gesture.width / 2
        val minOffsetX = -maxOffsetX
        val maxOffsetY = (zoom - 1) * gesture.height / 2
        val minOffsetY = -maxOffsetY
        if (gesture.offsetX > maxOffsetX) {
            gesture.offsetX = maxOffsetX
        }
        if (gesture.offsetX < minOffsetX) {
            gesture.offsetX = minOffsetX
        }
        if (gesture.offsetY > maxOffsetY) {
            gesture.offsetY = maxOffsetY
        }
        if (gesture.offsetY < minOffsetY) {
            gesture.offsetY = minOffsetY
        }
        // Called again because the offsets are clamped after the first call.
        gesture.notifyChanges()
        gesture.updateTextTransform()
    }
}

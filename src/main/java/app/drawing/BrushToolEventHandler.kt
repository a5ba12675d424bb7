/*
 * Turns single-finger touches into one brush stroke across three bitmaps from the draw context:
 * the layer, a scratch stroke bitmap and a result bitmap. onDown resets the stroke and result
 * bitmaps from the layer and opens a StrokeSession. Each event then feeds the pointer's position
 * and pressure to the session's input dispatcher, and the dirty area it reports is redrawn into
 * the result. onUp copies the result over the layer. cancel only drops the session, so the layer
 * keeps its old pixels. history.useResult is set for the length of a session.
 */
package app.drawing

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.view.MotionEvent
import app.drawing4.TnDrawContext
import brush.BrushRenderer
import brush.StampRenderer
import brush.StrokeSession
import kotlin.math.max

/**
 * Draws one stroke of the current brush with one finger. During the stroke the view shows the
 * result bitmap (layer and stroke); on release the result becomes the new layer.
 */
class BrushToolEventHandler(private val context: TnDrawContext) : TouchEventHandler {
    private var session: StrokeSession? = null
    private val copyPaint = Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC) }

    private fun dispatch(action: Int, event: MotionEvent) {
        // With no open session, because the down was refused or the stroke was cancelled, moves
        // and ups do nothing.
        val session = session ?: return
        session.pointerState.posX = event.x
        session.pointerState.posY = event.y
        session.pointerState.pressure = event.pressure
        session.inputDispatcher.dispatch(action, session.pointerState)
        // Only the area touched since the last event is redrawn. Emptying the rectangle afterwards
        // keeps the next event from repainting it.
        if (!session.resultDirtyRect.isEmpty) {
            session.resultBitmapUpdater.drawStroke(session.resultDirtyRect)
            session.resultDirtyRect.setEmpty()
        }
    }

    override fun onDown(motionEvent: MotionEvent) {
        val bitmaps = context.drawing ?: return
        // A disabled context or a multi-touch down starts no stroke.
        if (!context.enabled || motionEvent.pointerCount > 1) return
        val brush = context.brush
        // Stamp size in pixels, never below 1. For example, brush size 0.5 on a 1000-pixel-wide
        // layer gives 0.5 × 1000 × 0.1 = 50.
        val size = max(1f, brush.size * bitmaps.layerBitmap.width * STAMP_SCALE)
        bitmaps.strokeBitmap.eraseColor(0)
        // An eraser works on a copy of the layer and cuts the stroke out of it.
        if (brush.eraser) Canvas(bitmaps.strokeBitmap).drawBitmap(bitmaps.layerBitmap, 0f, 0f, copyPaint)
        // SRC copies the layer's pixels exactly, alpha included, instead of blending them over
        // what the result held.
        Canvas(bitmaps.resultBitmap).drawBitmap(bitmaps.layerBitmap, 0f, 0f, copyPaint)
        // The step between stamps is the stamp size times brush spacing, at least 1 pixel; for
        // example, 50 × 0.2 = 10.
        session = StrokeSession(
            StampRenderer(bitmaps.strokeBitmap, brush, context.brushColor, size),
            BrushRenderer(bitmaps, brush),
            max(1f, size * brush.spacing),
        )
        dispatch(MotionEvent.ACTION_DOWN, motionEvent)
        // Set only after the first dispatch, once the result bitmap holds the layer and the first
        // stamp.
        context.history.useResult = true
    }

    override fun onMove(motionEvent: MotionEvent) {
        // A second finger turns the gesture into a pan or pinch; the stroke so far is dropped.
        if (motionEvent.pointerCount > 1) return cancel()
        dispatch(MotionEvent.ACTION_MOVE, motionEvent)
    }

    override fun onUp(motionEvent: MotionEvent) {
        val bitmaps = context.drawing ?: return
        if (session == null) return
        dispatch(MotionEvent.ACTION_UP, motionEvent)
        // Commit step: after this copy the stroke is part of the layer and the session is gone.
        Canvas(bitmaps.layerBitmap).drawBitmap(bitmaps.resultBitmap, 0f, 0f, copyPaint)
        session = null
        context.history.useResult = false
    }

    override fun cancel() {
        // Nothing is copied back, so the layer keeps its pixels, and clearing useResult stops the
        // partial stroke from being shown.
        if (session == null) return
        session = null
        context.history.useResult = false
    }

    private companion object {
        /** A brush of size 1 is a tenth of the canvas wide. */
        const val STAMP_SCALE = 0.1f
    }
}

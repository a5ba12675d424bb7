package app.drawing4

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.view.MotionEvent
import android.view.View
import brush.BrushToolBitmaps
import app.drawing.BrushToolEventHandler
import app.drawing.CombinedEventHandler
import app.drawing.GestureFactory
import app.drawing.MatrixEventHandler
import app.drawing.TransformationEventHandler
import app.render.MatrixRenderer
import app.render.RendererFactory
import app.state.StateHolder

@SuppressLint("ClickableViewAccessibility")
class TnDrawView @JvmOverloads constructor(
    context: Context
) : View(context, null, 0) {
    val tnDrawContext: TnDrawContext = TnDrawContext(context)
    var customTouchEventMode = false
    private val gestureFactory = GestureFactory()
    private val drawer = RendererFactory()
    private var currentGesture: CombinedEventHandler? = null
    private var overlay: MatrixRenderer? = null

    init {
        // Any state change recreates the overlay renderer and redraws the view.
        tnDrawContext.stateManager.listeners.add(::onTnDrawStateChanged)
        tnDrawContext.history.addListener(HistoryListener(this))
    }

    /**
     * Handles touch events for drawing and other actions.
     *
     * @param event The MotionEvent to handle.
     */
    fun handleTouch(event: MotionEvent) {
        // While disabled, events are dropped and no redraw is requested.
        if (tnDrawContext.enabled) {
            when (event.actionMasked) {
                // Each down starts a fresh handler chain; any gesture still open is dropped
                // without a cancel call.
                MotionEvent.ACTION_DOWN -> {
                    // Create a new combined gesture for the down event
                    currentGesture = CombinedEventHandler(
                        TransformationEventHandler(tnDrawContext.matrix),
                        MatrixEventHandler(
                            tnDrawContext.matrix,
                            BrushToolEventHandler(tnDrawContext)
                        )
                    )
                    currentGesture?.onDown(event)
                }

                // Up finishes the gesture and cancel aborts it; both clear it so later moves are
                // ignored until the next down.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // End the gesture if it exists
                    if (currentGesture != null) {
                        if (event.actionMasked == MotionEvent.ACTION_UP) {
                            currentGesture?.onUp(event)
                        } else {
                            currentGesture?.cancel()
                        }
                        currentGesture = null
                    }
                }

                else -> {
                    // Continue the gesture if it exists
                    currentGesture?.onMove(event)
                }
            }
            // Every handled event requests a redraw, moves included.
            invalidate()
        }
    }

    /**
     * Handles draw events by rendering the view with the current state.
     *
     * @param canvas The Canvas on which to draw.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        overlay?.draw(canvas)
    }

    /**
     * Handles size changes for the view, re-initializing if necessary.
     *
     * @param w The current width of the view.
     * @param h The current height of the view.
     * @param oldw The old width of the view.
     * @param oldh The old height of the view.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Don't create new layer if there is already dimensions set and layer bitmap already available
        if (tnDrawContext.drawing == null) {
            // Check to prevent creating new layer bitmap without known bounds
            if (w == 0 || h == 0)
                // Bitmap.createBitmap throws for zero width or height, so this waits for a real
                // layout pass.
                return
            // Both mask and drawing bitmaps copy the layer size, so all three always share the
            // same dimensions.
            var bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            if (bitmap.config != Bitmap.Config.ARGB_8888 || !bitmap.isMutable) {
                // If the source bitmap is not in the expected format, convert it
                bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)
            }
            tnDrawContext.drawing = BrushToolBitmaps(
                layerBitmap = bitmap,
                strokeBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888),
                resultBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888))

            // Statehandler
            tnDrawContext.stateManager.run {
                pointerState.pointers.clear()
                pointerState.flings.clear()
                notifyListeners()
            }
            // Overlay
            overlay = drawer.createRenderer(tnDrawContext)
            invalidate()
            // Transformation
            val areaWidth = getWidth()
            val areaHeight = getHeight()
            // Here the layer matches the view size, so the CENTER fit is an identity mapping at
            // this point.
            tnDrawContext.matrix.setRectToRect(
                android.graphics.RectF(
                    0f,
                    0f,
                    tnDrawContext.drawing!!.layerBitmap.width.toFloat(),
                    tnDrawContext.drawing!!.layerBitmap.height.toFloat()
                ),
                android.graphics.RectF(0f, 0f, areaWidth.toFloat(), areaHeight.toFloat()),
                Matrix.ScaleToFit.CENTER
            )
            invalidate()
        }
    }

    /**
     * Handles touch events based on the customTouchEventMode.
     *
     * @param event The MotionEvent to handle.
     * @return true if the event was handled, false otherwise.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // In custom mode real touches go to the default View handling; input arrives instead
        // through GestureTransformer.sendTouchEvent.
        return if (!customTouchEventMode) {
            handleTouch(event)
            // Returning true claims the whole gesture, so move and up events keep arriving after
            // the down.
            true
        } else {
            super.onTouchEvent(event)
        }
    }

    /**
     * Recreates the overlay and invalidates the view, based on changes in the state holder.
     *
     * @param stateHolder The state holder containing the updated state.
     */
    private fun onTnDrawStateChanged(stateHolder: StateHolder) {
        overlay = drawer.createRenderer(tnDrawContext)
        invalidate()
    }

    companion object {
        const val defaultValue: Int = 0
    }
}

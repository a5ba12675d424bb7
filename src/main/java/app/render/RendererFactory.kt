/*
 * Builds the renderer tree for a drawing: a rectangle in the context's default color, sized to the
 * layer bitmap, with the chosen bitmap drawn over it, and both drawn under the context's camera
 * matrix.
 */
package app.render

import android.graphics.Rect
import app.drawing4.TnDrawContext

class RendererFactory {
    internal fun createRenderer(tnDrawContext: TnDrawContext): MatrixRenderer? {
        // Without a drawing there is nothing to render, so callers get null.
        val drawing = tnDrawContext.drawing ?: return null

        val useResult = tnDrawContext.history.useResult

        val defaultColor = tnDrawContext.defaultColor
        val cameraMatrix = tnDrawContext.matrix

        val rect = Rect(
            0, 0,
            drawing.layerBitmap.width, drawing.layerBitmap.height
        )

        val backgroundRenderer = RectRenderer(defaultColor, rect)

        // The history's useResult flag picks the result bitmap over the layer bitmap, but the
        // background stays the size of the layer bitmap either way.
        val drawingBitmap =
            when (useResult) {
                false -> drawing.layerBitmap
                true -> drawing.resultBitmap
            }
        val drawingRenderer = BitmapRenderer(drawingBitmap)

        val groupRenderer = GroupRenderer(backgroundRenderer, drawingRenderer)

        return MatrixRenderer(
            matrix = cameraMatrix,
            renderer = groupRenderer,
        )
    }
}

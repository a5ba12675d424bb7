/*
 * Holds a bitmap that it paints into a rectangle of the drawing's layer bitmap. It can also
 * capture the layer pixels under that same rectangle as a new operation of the same kind.
 */
package app.graphics

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import app.drawing4.TnDrawContext

class BitmapOperation(
    private val bitmap: Bitmap,
    private val srcRect: Rect,
    private val dstRect: Rect,
) : DrawOperation {

    override val size: Int
        get() = bitmap.byteCount


    override fun crop(context: TnDrawContext): BitmapOperation {
        // The copy takes the layer pixels now under dstRect. Its srcRect covers the whole copy, so
        // drawing it writes those pixels back one to one.
        val data = context.drawing!!
        val cropBitmap = Bitmap.createBitmap(
            data.layerBitmap, dstRect.left, dstRect.top,
            dstRect.width(), dstRect.height()
        )
        return BitmapOperation(cropBitmap, Rect(0, 0, cropBitmap.width, cropBitmap.height), dstRect)
    }

    override fun draw(context: TnDrawContext) {
        val data = context.drawing!!
        val canvas = Canvas(data.layerBitmap)

        // srcRect of the bitmap is scaled to fit dstRect on the layer.
        canvas.drawBitmap(bitmap, srcRect, dstRect, Paints.paint)
    }

}

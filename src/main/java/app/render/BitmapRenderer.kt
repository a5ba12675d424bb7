/*
 * Draws one bitmap unscaled at the canvas origin, using no paint.
 */
package app.render

import android.graphics.Bitmap
import android.graphics.Canvas

class BitmapRenderer(
    private val bitmap: Bitmap,
) : Renderer {
    override fun draw(canvas: Canvas) {
        canvas.drawBitmap(bitmap, 0f, 0f, null)
    }
}

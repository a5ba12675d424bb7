/*
 * Fills a fixed rectangle with one solid color, using an anti-aliased, dithered paint that is
 * built once at construction.
 */
package app.render

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect

class RectRenderer(
    color: Int,
    private val rect: Rect,
) : Renderer {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
        .apply {
            this.color = color
        }

    override fun draw(canvas: Canvas) {
        canvas.drawRect(rect, paint)
    }
}

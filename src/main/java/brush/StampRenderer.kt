/*
 * Paints or erases brush stamps in the stroke bitmap. The paint is built once from the brush's
 * colour, flow and eraser flag. Each render call rotates the canvas about the event and draws the
 * stamp shape. It then reports the box of pixels the stamp may have changed.
 */
package brush

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import drawing.BrushConfig
import drawing.Stamp
import drawing.TouchEvent
import kotlin.math.ceil
import kotlin.math.roundToInt
import kotlin.random.Random

/**
 * Lays the brush's stamp, [size] pixels wide, on the stroke bitmap. An eraser cuts the stamp out
 * of the bitmap instead of painting it.
 */
internal class StampRenderer(
    strokeBitmap: Bitmap,
    private val brush: BrushConfig,
    color: Int,
    private val size: Float,
) {
    private val canvas = Canvas(strokeBitmap)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG).apply {
        this.color = color
        // flow becomes the stamp's opacity: 0.5 gives 127.5, which rounds to 128, and values
        // outside 0 to 1 are clamped.
        alpha = (brush.flow * 255).roundToInt().coerceIn(0, 255)
        // DST_OUT removes bitmap alpha where the stamp lands; SRC_IN instead keeps the stamp's
        // shape and fills it with the colour.
        if (brush.eraser) xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        else colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
    }
    /**
     * Reused for every stamp, so no rectangle is allocated per point.
     */
    private val dst = RectF()

    /** Draws one stamp at the event and writes the pixels it touched into [outRect]. */
    fun render(event: TouchEvent, outRect: Rect) {
        val half = size / 2
        dst.set(event.posX - half, event.posY - half, event.posX + half, event.posY + half)
        // rotationRandomness of 0.25 adds a random angle of up to 90 degrees to the brush's fixed
        // angle.
        val angle = brush.angle + brush.rotationRandomness * Random.nextFloat() * 360f
        // The save and restore pair keeps this rotation from carrying over to the next stamp.
        canvas.save()
        canvas.rotate(angle, event.posX, event.posY)
        when (val stamp = brush.stamp) {
            is Stamp.BitmapStamp -> canvas.drawBitmap(stamp.stamp, null, dst, paint)
            // A flat nib: an ellipse a quarter as high as it is wide.
            Stamp.Done -> canvas.drawOval(dst.left, event.posY - half / 4, dst.right, event.posY + half / 4, paint)
            Stamp.Idle -> canvas.drawCircle(event.posX, event.posY, half, paint)
        }
        canvas.restore()
        // The stamp may be rotated, so the touched area is the circle around it.
        val reach = ceil(half * 1.5f).toInt() + 1
        outRect.set(event.posX.toInt() - reach, event.posY.toInt() - reach, event.posX.toInt() + reach, event.posY.toInt() + reach)
        // Clipped to the bitmap where the two overlap.
        outRect.intersect(0, 0, canvas.width, canvas.height)
    }
}

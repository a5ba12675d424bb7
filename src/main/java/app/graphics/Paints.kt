/*
 * One Paint instance is shared, so a change to it affects every user.
 */
package app.graphics

import android.graphics.Paint

/** Paint shared by the drawing operations: bitmaps are drawn with filtering. */
object Paints {
    val paint = Paint(Paint.FILTER_BITMAP_FLAG)
}

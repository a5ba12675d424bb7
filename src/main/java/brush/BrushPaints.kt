package brush

import android.graphics.Paint

/** Shared paints of the brush compositing. */
internal object BrushPaints {
    /** Copies bitmaps with filtering, at full opacity. */
    val base = Paint(Paint.FILTER_BITMAP_FLAG)
}

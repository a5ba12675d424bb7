/*
 * Forwards a drawable's invalidation and scheduling requests into its DrawablePainter.
 * Invalidation bumps the redraw counter and refreshes the intrinsic size. Scheduled frames go
 * through one main-thread handler shared by every callback.
 */
package painter

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import androidx.compose.ui.geometry.Size

/** Posts the drawables' animation frames on the main thread. */
private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

class PainterCallback(
    private val painter: DrawablePainter,
) : Drawable.Callback {

    /**
     * The d argument is ignored; the painter's own drawable is always read.
     */
    override fun invalidateDrawable(d: Drawable) {
        // Update the redraw state.
        painter.invalidateCount.value = painter.invalidateCount.value + 1

        // Refresh the intrinsic size from the drawable.
        val drawable = painter.drawable
        // The size is read again because animated or level-based drawables can change their
        // intrinsic size between frames.
        painter.intrinsicSizeState.value = if (
            drawable.intrinsicWidth >= 0 &&
            drawable.intrinsicHeight >= 0
        ) {
            Size(
                width = drawable.intrinsicWidth.toFloat(),
                height = drawable.intrinsicHeight.toFloat(),
            )
        } else {
            Size.Unspecified
        }
    }

    override fun scheduleDrawable(d: Drawable, what: Runnable, `when`: Long) {
        // The time is in uptime milliseconds, matching the clock that Handler.postAtTime uses.
        mainHandler.postAtTime(what, `when`)
    }

    override fun unscheduleDrawable(d: Drawable, what: Runnable) {
        // Removes every pending post of this runnable from the shared handler.
        mainHandler.removeCallbacks(what)
    }
}

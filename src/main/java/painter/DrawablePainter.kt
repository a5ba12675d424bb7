/*
 * Draws an Android Drawable as a Compose Painter. The intrinsic size and an invalidation counter
 * live in Compose state, which PainterCallback updates when the drawable changes, so layout and
 * drawing react to it. The remember hooks attach the callback, make the drawable visible and start
 * animations, and forgetting or abandoning undoes these steps in reverse. Animated frames
 * therefore reach the screen only between onRemembered and onForgotten.
 */
package painter

import androidx.compose.ui.graphics.asAndroidColorFilter
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.nativeCanvas
import kotlin.math.roundToInt
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.LayoutDirection

class DrawablePainter(
    val drawable: Drawable,
) : Painter(), RememberObserver {
    /**
     * Only changes to this value matter; it is read in onDraw so that bumping it triggers a
     * redraw.
     */
    internal val invalidateCount = mutableStateOf(0)
    /**
     * A negative dimension, such as -1 for a drawable without a fixed size, gives
     * Size.Unspecified, so the layout decides the size.
     */
    internal val intrinsicSizeState = mutableStateOf(
        if (drawable.intrinsicWidth >= 0 &&
            drawable.intrinsicHeight >= 0
        ) {
            Size(
                width = drawable.intrinsicWidth.toFloat(),
                height = drawable.intrinsicHeight.toFloat(),
            )
        } else {
            Size.Unspecified
        },
    )
    /**
     * Kept in a field because Drawable holds its callback only weakly. Lazy, so it is created on
     * first remember.
     */
    private val callback: Drawable.Callback by lazy { PainterCallback(this) }

    init {
        // If the drawable has an intrinsic size, always update the drawable's bounds.
        val w = drawable.intrinsicWidth
        val h = drawable.intrinsicHeight
        if (w >= 0 && h >= 0) {
            drawable.setBounds(0, 0, w, h)
        }
    }

    override val intrinsicSize: Size
        get() = intrinsicSizeState.value

    override fun applyAlpha(alpha: Float): Boolean {
        // Maps 0..1 to 0..255, so 0.5 gives 127.5, which rounds to 128, and out-of-range input
        // like 1.2 (306) is clamped to 255.
        drawable.alpha = (alpha * 255).roundToInt().coerceIn(0, 255)
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        // A null filter clears any filter on the drawable. Returning true tells Compose the
        // painter applied it itself.
        drawable.colorFilter = colorFilter?.asAndroidColorFilter()
        return true
    }

    override fun applyLayoutDirection(layoutDirection: LayoutDirection): Boolean {
        drawable.layoutDirection = when (layoutDirection) {
            LayoutDirection.Ltr -> android.util.LayoutDirection.LTR
            LayoutDirection.Rtl -> android.util.LayoutDirection.RTL
        }
        return true
    }

    override fun DrawScope.onDraw() {
        drawIntoCanvas { canvas ->
            // Reading the value makes sure the draw scope gets invalidated when this value changes
            invalidateCount.value

            // Update the drawable's bounds to match the current target rect
            val left = 0
            val top = 0
            // Bounds are reset on every draw to the rounded target size, so 100.4 x 50.6 becomes
            // 100 x 51, overriding the init bounds.
            val right = size.width.roundToInt()
            val bottom = size.height.roundToInt()
            drawable.setBounds(left, top, right, bottom)
            try {
                // save and restore keep any canvas state the drawable changes from leaking into
                // later drawing.
                canvas.save()
                drawable.draw(canvas.nativeCanvas)
            } finally {
                canvas.restore()
            }
        }
    }

    override fun onRemembered() {
        drawable.callback = callback
        // The second argument restarts animated drawables from the beginning.
        drawable.setVisible(true, true)

        val animatable = drawable as? Animatable
        animatable?.start()
    }

    /**
     * An abandoned painter gets the same teardown as a forgotten one.
     */
    override fun onAbandoned() = onForgotten()

    override fun onForgotten() {
        val animatable = drawable as? Animatable
        animatable?.stop()

        drawable.setVisible(false, false)
        // Detaching the callback stops later invalidations from changing this painter's state.
        drawable.callback = null
    }

}

package app.drawing.text

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.MutableState

/**
 * Reports the visible window bottom into the state on every layout pass, for example when the soft
 * keyboard shrinks the visible frame.
 */
class ScreenHeightListener(
    /** The view being monitored. */
    private val view: View,
    /** The bottom edge of the visible part of the window, in pixels. */
    private val heightRemaining: MutableState<Int>,
) : ViewTreeObserver.OnGlobalLayoutListener {
    /** Stores the bottom of the window's visible display frame after each layout pass. */
    override fun onGlobalLayout() {
        // A fresh Rect per pass means no frame data carries over between layouts.
        Rect().also { rect -> view.getWindowVisibleDisplayFrame(rect) }.also { rect ->
            heightRemaining.value = rect.bottom
        }
    }
}

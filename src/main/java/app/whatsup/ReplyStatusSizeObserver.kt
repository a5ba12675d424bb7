/*
 * Acts as a layout callback that writes the measured width into both gradient offsets after each
 * placement: the first becomes (width, 0) and the second (0, width).
 */
package app.whatsup

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

class ReplyStatusSizeObserver(
    private val width: MutableState<Offset>,
    private val height: MutableState<Offset>
) : (LayoutCoordinates) -> Unit {

    override fun invoke(layoutCoordinates: LayoutCoordinates) {
        val rect = layoutCoordinates.size

        // Both gradient points are derived from the measured width.
        width.value = Offset(x = rect.width.toFloat(), y = 0f)
        // For a width of 200 px this gives (200,0) and (0,200), so the gradient runs at 45 degrees
        // from the top-right corner downwards, whatever the row's height.
        height.value = Offset(x = 0f, y = rect.width.toFloat())
    }
}

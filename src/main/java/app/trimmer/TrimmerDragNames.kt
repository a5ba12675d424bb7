package app.trimmer

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.unit.Density

// The seeker bar's helpers under the names that the handle drag handlers (TrimmerDragSuspend,
// RightTrimDragSuspend) call them by.

/** Right edge of the left handle: [cursorMinOffset]. */
fun leftHandleEnd(leftHandleOffset: Float, density: Density): Float = cursorMinOffset(leftHandleOffset, density)

/** Places the cursor and, if asked, reports its position: [moveCursor]. */
fun applyDrag(
    callbacks: VideoCropperEvents,
    cursorOffset: MutableFloatState,
    density: Density,
    pxPerUnit: MutableFloatState,
    timeOffset: MutableFloatState,
    offset: Float,
    notify: Boolean,
) = moveCursor(callbacks, cursorOffset, density, pxPerUnit, timeOffset, offset, notify)

/** Reports the position under the right handle: [reportEndChange]. */
fun onDragStart(
    callbacks: VideoCropperEvents,
    density: Density,
    pxPerUnit: MutableFloatState,
    timeOffset: MutableFloatState,
    offset: Float,
) = reportEndChange(callbacks, density, pxPerUnit, timeOffset, offset)

/*
 * Routes each touch action to the pointer state, which spaces out the stroke's points and passes
 * them to its listener.
 */
package brush

import android.view.MotionEvent
import drawing.TouchEvent

/** Turns down, move and up actions into the begin, move and end of a stroke. */
internal class InputDispatcher(
    private val threshold: Float,
    private val pointerState: PointerState,
) {
    fun dispatch(action: Int, event: TouchEvent) {
        // Every action other than down or up, cancel included, is treated as a move.
        when (action) {
            MotionEvent.ACTION_DOWN -> pointerState.begin(event)
            MotionEvent.ACTION_UP -> pointerState.end(event)
            else -> pointerState.moveTo(event)
        }
    }
}

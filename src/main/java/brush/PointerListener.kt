/*
 * Receives one stroke in order: a begin, evenly spaced moves, then an end.
 */
package brush

import drawing.TouchEvent

/** Receives the points of one stroke. */
internal interface PointerListener {
    fun onBegin(event: TouchEvent)
    fun onMove(event: TouchEvent)
    fun onEnd(event: TouchEvent)
}

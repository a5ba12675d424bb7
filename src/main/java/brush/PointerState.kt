/*
 * Resamples one pointer's path into evenly spaced points. begin stamps the down point. moveTo
 * steps from the last point handed on toward each new event. end flushes the remaining steps
 * before closing the stroke. last and point are reused for every step.
 */
package brush

import drawing.TouchEvent

/**
 * Follows one pointer and hands the listener points spaced [spacing] apart along its path, so
 * stamps are laid evenly whatever the speed of the finger.
 */
internal class PointerState(
    private val spacing: Float,
    private val listener: PointerListener,
) {
    /**
     * The last point handed on; any distance shorter than spacing stays between this point and the
     * next event.
     */
    private val last = TouchEvent()
    private val point = TouchEvent()

    fun begin(event: TouchEvent) {
        last.copyFrom(event)
        listener.onBegin(event)
        // The down point also gets a move, so a tap without movement still leaves one stamp.
        listener.onMove(event)
    }

    fun moveTo(event: TouchEvent) {
        var distance = last.distanceTo(event)
        while (distance >= spacing) {
            // With distance 25 and spacing 10, t is 0.4 and a point lands at 10, then one at 20,
            // leaving 5 for the next event; spacing must be above zero for the loop to end.
            val t = spacing / distance
            point.posX = last.posX + (event.posX - last.posX) * t
            point.posY = last.posY + (event.posY - last.posY) * t
            point.pressure = last.pressure + (event.pressure - last.pressure) * t
            listener.onMove(point)
            last.copyFrom(point)
            distance = last.distanceTo(event)
        }
    }

    fun end(event: TouchEvent) {
        moveTo(event)
        listener.onEnd(event)
    }
}

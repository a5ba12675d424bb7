/*
 * Mutable touch sample with distance, in-place copying and value equality over all three fields.
 */
package drawing

import kotlin.math.sqrt

class TouchEvent(
    var posX: Float = 0f,
    var posY: Float = 0f,
    var pressure: Float = 0f
) {
    /**
     * Planar distance only, with pressure ignored, so points (0,0) and (3,4) give 5.
     */
    fun distanceTo(anotherEvent: TouchEvent): Float {
        val dx = this.posX - anotherEvent.posX
        val dy = this.posY - anotherEvent.posY
        return sqrt(dx * dx + dy * dy)
    }

    /**
     * Overwrites this instance in place, so one object can be reused for each new sample.
     */
    fun copyFrom(event: TouchEvent) {
        this.posX = event.posX
        this.posY = event.posY
        this.pressure = event.pressure
    }

    // define equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TouchEvent) return false
        // Float.compareTo treats NaN as equal to itself and 0f as different from -0f, matching
        // Float.hashCode below.
        return posX.compareTo(other.posX) == 0 &&
                posY.compareTo(other.posY) == 0 &&
                pressure.compareTo(other.pressure) == 0
    }

    override fun hashCode(): Int {
        var result = posX.hashCode()
        result = 31 * result + posY.hashCode()
        result = 31 * result + pressure.hashCode()
        return result
    }

    override fun toString(): String {
        return "TouchEvent(x=$posX, y=$posY, p=$pressure)"
    }
}

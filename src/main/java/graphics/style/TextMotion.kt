/*
 * Two fixed text motion values, Static and Animated, told apart by kind and animated. The internal
 * constructor keeps other combinations inside the module.
 */
package graphics.style

class TextMotion internal constructor(internal val kind: Int, val animated: Boolean) {

    companion object {
        val Static = TextMotion(kind = 2, animated = false)

        val Animated = TextMotion(kind = 1, animated = true)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextMotion) return false

        if (kind != other.kind) return false
        if (animated != other.animated) return false

        return true
    }

    override fun hashCode(): Int {
        var result = kind.hashCode()
        result = 31 * result + animated.hashCode()
        return result
    }

    override fun toString(): String {
        // when compares with equals, so any instance equal to a constant prints that constant's
        // name, and other combinations print Invalid.
        return when (this) {
            Static -> "TextMotion.Static"
            Animated -> "TextMotion.Animated"
            else -> "Invalid"
        }
    }
}

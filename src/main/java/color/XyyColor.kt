/*
 * Holds an xyY chromaticity whose luminance is fixed at 1, derives Z from it, and compares
 * instances by their Float components.
 */
package color

class XyyColor(
    x: Double,
    y: Double,
) {
    val chromaX: Float = x.toFloat()
    val chromaY: Float = y.toFloat()
    /**
     * Because luminance is 1, computeZ reduces to (1 - x - y) / y; for example, x = 0.3 and y =
     * 0.3 give about 1.333.
     */
    val luminance: Float = 1f

    // Z = (1 - x - y) * Y / y
    fun computeZ(): Float = ((1 - chromaX - chromaY) * luminance) / chromaY

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is XyyColor) return false

        // compareTo treats NaN as equal to itself and -0f as different from 0f, which keeps equals
        // consistent with Float.hashCode.
        return chromaX.compareTo(other.chromaX) == 0 &&
            chromaY.compareTo(other.chromaY) == 0 &&
            luminance.compareTo(other.luminance) == 0
    }

    override fun hashCode(): Int = (((chromaX.hashCode() * 31) + chromaY.hashCode()) * 31) + luminance.hashCode()
    override fun toString(): String = "xyY(x=$chromaX, y=$chromaY, Y=$luminance)"
}

/*
 * Pairs a name with an xyY chromaticity; equality needs both to match, and toString shows only the
 * name.
 */
package illuminant

import color.XyyColor

@Suppress("unused")
class Illuminant(val name: String, val chromaticity: XyyColor) {

    override fun equals(other: Any?): Boolean {

        if (this === other) { return true }

        if (other !is Illuminant) { return false }

        if (this.name != other.name) { return false }

        if (this.chromaticity != other.chromaticity) { return false }

        return true
    }


    override fun hashCode(): Int {
        // Hashes the same two fields that equals compares, so equal illuminants always share a
        // hash.
        var result = name.hashCode()
        result = 31 * result + chromaticity.hashCode()
        return result
    }


    override fun toString(): String {
        return name
    }
}

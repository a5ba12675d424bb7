/*
 * Stores padding, gradient colors, fill color and corner radius for a text background, with
 * hand-written value equality, hashing and string output over all five fields.
 */
package text.overlay

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color
import java.util.ArrayList

class TextBackgroundParams(
    var paddingHorizontal: Dp,
    var paddingVertical: Dp,
    var gradient: ArrayList<Color>,
    var backgroundColor: Color,
    var cornerRadius: Dp
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextBackgroundParams) return false
        if (paddingHorizontal != other.paddingHorizontal) return false
        if (paddingVertical != other.paddingVertical) return false
        // ArrayList equality is ordered, so the same colors in another order make the objects
        // unequal.
        if (gradient != other.gradient) return false
        if (backgroundColor != other.backgroundColor) return false
        if (cornerRadius != other.cornerRadius) return false
        return true
    }

    /**
     * All fields are var, so changing an instance held in a hash set or map changes its hash and a
     * later lookup can miss it.
     */
    override fun hashCode(): Int {
        var result = paddingHorizontal.hashCode()
        result = 31 * result + paddingVertical.hashCode()
        result = 31 * result + gradient.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        result = 31 * result + cornerRadius.hashCode()
        return result
    }

    override fun toString(): String {
        return "TextBackgroundParams" +
                "(paddingHorizontal=$paddingHorizontal" +
                ", paddingVertical=$paddingVertical" +
                ", gradient=$gradient" +
                ", backgroundColor=$backgroundColor" +
                ", cornerRadius=$cornerRadius" +
                ")"
    }
}

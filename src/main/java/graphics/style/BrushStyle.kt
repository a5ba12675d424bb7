/*
 * A brush value holding a ShaderBrush and an alpha, compared by both fields. Brush.blend uses it
 * to merge styles.
 */
package graphics.style

import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.Color

class BrushStyle(val value: ShaderBrush, override val alpha: Float) : Brush {

    override val intrinsicSize: Color
        get() = Color.Unspecified

    override val shader: androidx.compose.ui.graphics.Brush
        get() = value

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is BrushStyle) return false

        if (value != other.value) return false

        // compareTo treats two NaN (unset) alphas as equal, which != would not, so styles with
        // unset alpha still match.
        if (alpha.compareTo(other.alpha) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + alpha.hashCode()
        return result
    }

    override fun toString(): String = "BrushStyle(value=$value, alpha=$alpha)"
}

/*
 * Converts picker colors between Compose Color and colormath's HSV and HSL models. Both
 * conversions to Compose run through sRGB and the shared clamp helper at the bottom. HsvColor can
 * also be stored across recreation through its list Saver.
 */
package app.colorpicker

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.ui.graphics.Color
import com.github.ajalt.colormath.model.HSL
import com.github.ajalt.colormath.model.HSV
import com.github.ajalt.colormath.model.RGB

/** A color edited by the picker: hue in degrees (0..360), saturation, value and alpha in 0..1. */
data class HsvColor(
    val hue: Float,
    val saturation: Float,
    val value: Float,
    val alpha: Float,
) {
    /**
     * Goes from HSV to sRGB in colormath, then into a Compose Color through toComposeColor, which
     * clamps the channels.
     */
    fun toColor(): Color = HSV(hue, saturation, value, alpha).toSRGB().toComposeColor()

    companion object {
        fun from(color: Color): HsvColor {
            val hsv = RGB(color.red, color.green, color.blue, color.alpha).toHSV()
            // Grey has no hue; colormath gives NaN for it.
            return HsvColor(if (hsv.h.isNaN()) 0f else hsv.h, hsv.s, hsv.v, hsv.alpha)
        }

        fun fromColor(color: Color): HsvColor = from(color)

        // Saves the four floats in the order hue, saturation, value, alpha; restore reads them
        // back by index in that same order.
        val Saver: Saver<HsvColor, *> = listSaver(
            save = { listOf(it.hue, it.saturation, it.value, it.alpha) },
            restore = { HsvColor(it[0], it[1], it[2], it[3]) },
        )
    }
}

/** A color given as hue in degrees and saturation and lightness in percent. */
data class HslColor(
    val hue: Float,
    val saturation: Float,
    val lightness: Float,
    val alpha: Float,
) {
    /**
     * Percent becomes a fraction first: saturation 50 and lightness 75 go in as 0.5 and 0.75.
     */
    fun toColor(): Color = HSL(hue, saturation / 100f, lightness / 100f, alpha).toSRGB().toComposeColor()
}

private fun RGB.toComposeColor(): Color {
    // Keeps every channel in 0..1 before the Compose color is built, and a NaN alpha becomes fully
    // opaque.
    val c = clamp()
    return Color(c.r, c.g, c.b, if (c.alpha.isNaN()) 1f else c.alpha)
}

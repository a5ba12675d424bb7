/*
 * Models a text placed on a photo. The alignment choice maps to a Compose TextAlign and a toolbar
 * icon. The mutable TextItem carries the text, font and colors plus the user's move, zoom and
 * rotation. Java callers read the colors as raw longs through tint, fill and fallbackFill.
 * TextGradient builds a one-color background with every size left Unspecified.
 */
package app.drawing.text

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.FormatAlignLeft
import androidx.compose.material.icons.automirrored.filled.FormatAlignRight
import androidx.compose.material.icons.filled.FormatAlignCenter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import app.drawmode.SlideItem
import app.ui.theme.AppColors
import text.overlay.TextBackgroundParams
import androidx.compose.ui.unit.Dp

/** How the lines of a text item line up, with the icon of its button. */
enum class TextAlignment(val textAlign: TextAlign, val icon: ImageVector) {
    /**
     * The start and end icons are AutoMirrored, so they flip with layout direction as
     * TextAlign.Start and End do.
     */
    START(TextAlign.Start, Icons.AutoMirrored.Filled.FormatAlignLeft),
    CENTER(TextAlign.Center, Icons.Filled.FormatAlignCenter),
    END(TextAlign.End, Icons.AutoMirrored.Filled.FormatAlignRight),
}

/**
 * A text placed on the photo. fontSize is a fraction (0..1, larger is bigger); offset, zoom and
 * rotation are where the user moved it. The fields are vars so a placed item is updated in place.
 */
data class TextItem(
    val id: String = System.currentTimeMillis().toString(),
    var text: String = "",
    var fontSize: Float = 0.5f,
    var fontName: String = "",
    @JvmField
    var alignment: TextAlignment = TextAlignment.CENTER,
    var color: Color = SlideItem.colors[0],
    var backgroundColor: Color = Color.Transparent,
    var rotation: Float = 0f,
    var zoom: Float = 1f,
    var offsetX: Float = 0f,
    var offsetY: Float = 0f,
) {
    /**
     * Places a new item at a tap point, with every other field at its default.
     */
    constructor(x: Float, y: Float) : this(offsetX = x, offsetY = y)

    /** The text color and the background color as Java reads them (Color.value as a long). */
    val tint: Long get() = color.value.toLong()
    /**
     * Color.value is a ULong; toLong keeps the same 64 bits, which Java reads as a signed long.
     */
    val fill: Long get() = backgroundColor.value.toLong()

    /**
     * Read through a getter on every access, so it follows AppColors.fallbackColor.
     */
    companion object {
        /** The chip color of a text item without a background. */
        @JvmStatic
        val fallbackFill: Long get() = AppColors.fallbackColor.value.toLong()
    }
}

/** The rounded background drawn behind a text item in one color; sizes follow the text. */
fun TextGradient(color: Color): TextBackgroundParams =
    TextBackgroundParams(Dp.Unspecified, Dp.Unspecified, arrayListOf(), color, Dp.Unspecified)

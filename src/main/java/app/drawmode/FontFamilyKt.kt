/*
 * Builds a bold TextStyle with the given color, size and alignment. It uses the platform default
 * font family when the name is empty, and otherwise a family holding one device font looked up by
 * that name.
 */
package app.drawmode

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.DeviceFontFamilyName
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

fun createFontStyle(
    fontweight: TextAlign, fontName: String, color: Color, fontSize: TextUnit): TextStyle {
    val fontFamily: FontFamily =
        if (fontName.isEmpty()) {
            FontFamily.Default
        } else {
            require(fontName.length > 0) { "name cannot be empty" }
            FontFamily(
                arrayOf<Font>(
                    Font(DeviceFontFamilyName(fontName), FontWeight.Normal)
                ).asList()
            )
        }
        // Weight is always Bold here, whatever the Normal weight given to the device font.
        return TextStyle(color = color, fontSize = fontSize, fontWeight = FontWeight.Bold, fontFamily = fontFamily, textAlign = fontweight)
}

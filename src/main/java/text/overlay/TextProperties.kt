/*
 * Holds one text overlay's content, style and transform; only the id and the offsets have no
 * defaults.
 */
package text.overlay

import androidx.compose.ui.graphics.Color
import app.drawmode.SlideItem
import app.drawing.text.TextAlignment

data class TextProperties(
    val id: String,
    var message: String = "",
    var fontSizeInPercent: Float = 0.5f,
    var bg: Color = Color.Transparent,
    var color: Color = SlideItem.colors[0],
    var textAlignment: TextAlignment = TextAlignment.CENTER,
    var angle: Float = 0f,
    var zoom: Float = 1f,
    var offsetX: Float,
    var offsetY: Float,
    var fontName: String = ""
) {
    /**
     * Uses the current millisecond time as the id, so two overlays made in the same millisecond
     * get the same id.
     */
    constructor(offsetX: Float, offsetY: Float) : this(
        id = System.currentTimeMillis().toString(),
        offsetX = offsetX,
        offsetY = offsetY
    )
}

/*
 * Draws a rectangular selector frame from two strokes of width indicatorSize. An outer transparent
 * rectangle sits at offset, and an inset inner frame uses the indicator colour. For example, size
 * 40×20 with indicatorSize 2 gives a 36×16 inner frame.
 */
package app.colorpicker

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import app.ui.theme.AppColors

fun DrawScope.drawSelectorIndicator(offset: Offset, size: Size, indicatorSize: Float) {
    val stroke = Stroke(
        width = indicatorSize
    )
    drawRect(
        color = Color.Transparent,
        topLeft = offset,
        size = size,
        style = stroke
    )
    // Inner frame, inset by one stroke width on every side
    drawRect(
        color = AppColors.SelectorIndicator,
        topLeft = offset + Offset(indicatorSize, indicatorSize),
        size = Size(size.width - 2 * indicatorSize, size.height - 2 * indicatorSize),
        style = stroke
    )
}

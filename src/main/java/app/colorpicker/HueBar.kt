/*
 * Draws a vertical hue gradient with a selector band at the current hue and turns touches on the
 * bar into hue values. Each gesture gets a fresh HueBarDragHandler, which reports the touch-down
 * hue and then passes the drag to HueBarPointerHandler. Both use the same y-to-hue mapping as the
 * drawing code, so the selector follows the finger once the caller feeds the new hue back as
 * currentColor.
 */
package app.colorpicker

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import app.ui.theme.BarShape

/**
 * Vertical bar showing the full hue spectrum, allowing selection of a specific hue.
 *
 * @param modifier Modifier for the hue bar
 * @param currentColor Currently selected color
 * @param onHueChanged Callback when user selects a new hue
 */
@Composable
fun HueBar(
    modifier: Modifier = Modifier,
    currentColor: HsvColor,
    onHueChanged: (Hue: Float) -> Unit
) {
    // Built once because remember has no keys; the list runs from the top of the bar to the
    // bottom.
    val brush = remember {
        val gradientColors = listOf(
            Color(0xFFFF0040),
            Color(0xFFFF00FF),
            Color(0xFF8000FF),
            Color(0xFF0000FF),
            Color(0xFF0080FF),
            Color(0xFF00FFFF),
            Color(0xFF00FF80),
            Color(0xFF00FF00),
            Color(0xFF80FF00),
            Color(0xFFFFFF00),
            Color(0xFFFF8000),
            Color(0xFFFF0000)
        )
        Brush.verticalGradient(gradientColors)
    }

    // The selector's top edge sits half its height above the hue line; on a 300 px bar, hue 90
    // gives selectorY 225. The band overhangs the bar by one stroke width on each side.
    Canvas(
        modifier = modifier
            .fillMaxSize()
            .clip(BarShape)
            .pointerInput(Unit) {
                awaitEachGesture {
                    with(HueBarDragHandler(onHueChanged)) { pointerScope() }
                }
            },
        onDraw = {
            drawRect(brush)
            val height = size.height
            // hue 360 at the top, 0 at the bottom
            val selectorY = height - currentColor.hue * height / 360f
            val selectorHalfHeight = 4.dp.toPx()
            val strokeWidth = 2.dp.toPx()
            drawSelectorIndicator(
                Offset(-strokeWidth, selectorY - selectorHalfHeight),
                Size(strokeWidth * 2 + size.width, selectorHalfHeight * 2f + 2),
                strokeWidth
            )
        }
    )
}

/*
 * Draws a horizontal alpha slider for an HsvColor and reports the alpha chosen by touch. The
 * canvas paints a checkerboard first, then a gradient that runs from the colour at full opacity on
 * the left to transparent on the right, and then a selector indicator. Touch maps an x position to
 * alpha as one minus the fraction of the width. The indicator uses the inverse of that mapping, so
 * it moves under the finger once the caller passes the new alpha back in currentColor.
 */
package app.colorpicker

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.unit.dp
import kotlin.math.ceil
import app.ui.theme.barShape

/**
 * 透明度条选择器
 *
 * @param modifier Modifier
 * @param currentColor 当前颜色
 * @param onAlphaChanged 透明度变化回调
 */
@Composable
fun AlphaBar(
    modifier: Modifier = Modifier,
    currentColor: HsvColor,
    onAlphaChanged: (Float) -> Unit
) {
    // Keyed on the whole colour, so the gradient is rebuilt on every alpha change too, even though
    // the copy forces alpha to 1 and the left end always stays opaque.
    val brush = remember(currentColor) {
        Brush.horizontalGradient(
            listOf(
                currentColor
                    .copy(alpha = 1f)
                    .toColor(),
                Color(0x00FFFFFF)
            )
        )
    }
    Canvas(
        modifier = modifier
            .fillMaxSize()
            .clip(barShape)
            .pointerInput(Unit) {
                awaitEachGesture {
                    val down = awaitFirstDown()
                    // The first touch reports a value at once, before any movement; for example x
                    // 50 on a 200 px bar gives 1 - 50/200 = 0.75, and positions past either edge
                    // are clamped into 0..1.
                    onAlphaChanged((1 - (down.position.x / size.width)).coerceIn(0f, 1f))
                    drag(down.id) { change ->
                        if (change.positionChange() != Offset.Zero) {
                            // Only real movement is consumed, and every drag event still reports
                            // an alpha whether or not it moved.
                            change.consume()
                        }
                        val progress = 1 - (change.position.x / size.width)
                        onAlphaChanged(progress.coerceIn(0f, 1f))
                    }
                }
            }
    ) {
        val width = size.width
        val height = size.height
        clipRect(0f, 0f, width, height) {
            val blockSize = 8.dp.toPx()
            // 计算需要绘制的块数
            val numColumns = (width / blockSize).let { ceil(it) }.toInt()
            val numRows = (height / blockSize).let { ceil(it) }.toInt()
            // 绘制透明背景块
            for (x in 0 until numColumns) {
                for (y in 0 until numRows) {
                    // Alternating on the parity of x + y gives the checkerboard, with the top-left
                    // block light grey.
                    val blockColor =
                        if ((x + y) % 2 == 0) Color.LightGray else Color.White
                    // 绘制块
                    drawRect(
                        color = blockColor,
                        topLeft = Offset(x * blockSize, y * blockSize),
                        size = Size(blockSize, blockSize)
                    )
                }
            }
        }
        drawRect(
            brush = brush,
            size = size
        )
        // Inverse of the touch mapping: alpha 1 sits at the left edge and alpha 0 at the right,
        // e.g. alpha 0.75 on 200 px gives x 50.
        val selectorX = width * (1 - currentColor.alpha)
        val indicatorWidth = 4.dp.toPx()
        // The indicator spans selectorX minus indicatorWidth to plus indicatorWidth plus 2 px, and
        // reaches 2 dp above and below the bar.
        val indicatorOffset = Offset(selectorX - indicatorWidth, -2.dp.toPx())
        val indicatorSize = Size(indicatorWidth * 2 + 2f, height + 2f * 2.dp.toPx())
        drawSelectorIndicator(
            offset = indicatorOffset,
            size = indicatorSize,
            indicatorSize = 2.dp.toPx()
        )

    }
}

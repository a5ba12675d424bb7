/*
 * Paints the saturation/value square for the current hue by multiplying two gradients, and marks
 * the current colour with a ring. Touches on the square become saturation and value updates
 * through toSaturationValue, which inverts the ring placement.
 */
package app.colorpicker

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import app.ui.theme.AppColors
import com.github.ajalt.colormath.model.HSV
import kotlin.math.roundToInt

/**
 * Saturation runs left to right and value runs bottom to top, both as 0–1 fractions of the area.
 */
@Composable
fun SaturationValueArea(
    modifier: Modifier = Modifier,
    currentColor: HsvColor,
    onSaturationValueChanged: (Float, Float) -> Unit,
) {
    val whiteToBlackGradient = remember {
        Brush.verticalGradient(colors = listOf(Color.White, Color.Black))
    }
    // Keyed on hue alone, because the horizontal gradient depends on nothing else, so saturation
    // and value changes reuse it.
    val hueBlockGradient = remember(currentColor.hue) {
        val hueColor = HSV(currentColor.hue, 1f, 1f, 1f).toSRGB()
        // An unspecified alpha counts as fully opaque
        val alpha = if (hueColor.alpha.isNaN()) 1f else hueColor.alpha
        Brush.horizontalGradient(
            colors = listOf(
                Color.White,
                Color(
                    red = (hueColor.r * 255).roundToInt(),
                    green = (hueColor.g * 255).roundToInt(),
                    blue = (hueColor.b * 255).roundToInt(),
                    alpha = (alpha * 255).roundToInt()
                )
            )
        )
    }

    Canvas(
        modifier = modifier
            .fillMaxSize()
            .pointerInput(Unit) {
                SaturationChangeCollector(onSaturationValueChanged).collect(this)
            }
    ) {
        drawRect(whiteToBlackGradient)
        // Modulate multiplies this layer onto the white-to-black base. The top-left corner stays
        // white, the top-right shows the pure hue and the bottom edge is black, so the base must
        // be drawn first.
        drawRect(hueBlockGradient, blendMode = BlendMode.Modulate)
        drawCircle(
            center = Offset(
                x = size.width * currentColor.saturation,
                y = size.height * (1 - currentColor.value)
            ),
            radius = 10.dp.toPx(),
            color = Color.Transparent,
            style = Stroke(
                width = 2.dp.toPx()
            )
        )
        // On a 200×100 area, saturation 0.25 and value 0.75 put the centre at x = 50 and y = 25,
        // since value is measured up from the bottom.
        drawCircle(
            center = Offset(
                x = size.width * currentColor.saturation,
                y = size.height * (1 - currentColor.value)
            ),
            radius = 8.dp.toPx(),
            color = AppColors.SelectorIndicator,
            style = Stroke(
                width = 1.dp.toPx()
            )
        )
    }
}

/**
 * The point is clamped into the area before mapping. For example, (250, 25) on a 200×100 area
 * clamps to x = 200, giving saturation 1 and value 1 − 25/100 = 0.75.
 */
fun toSaturationValue(offset: Offset, size: IntSize): Pair<Float, Float> {
    val (width, height) = size.toSize()
    val x = offset.x.coerceIn(0f, width)
    val y = offset.y.coerceIn(0f, height)
    val saturation = (1 / width) * x
    val value = 1 - (1f / height) * y
    return saturation.coerceIn(0f, 1f) to value.coerceIn(0f, 1f)
}

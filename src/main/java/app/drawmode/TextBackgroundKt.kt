/*
 * Draws text over a filled, round-cornered backdrop behind each laid-out line. TextBackground puts
 * a Canvas and a Text in one Box, and the Text's layout callback stores its TextLayoutResult in
 * state, which recomposes the Canvas. drawTextBackground then turns each non-empty line's bounds
 * plus padding into a rectangle and snaps nearby edges of consecutive lines together. It fills the
 * rectangles as one path with a gradient or a solid color. The first draw may write a derived
 * corner radius back into the shared params object.
 */
package app.drawmode

import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import kotlin.math.abs
import text.overlay.TextBackgroundParams

@Composable
fun drawTextBackground(
    textLayoutResult: TextLayoutResult?,
    backgroundParams: TextBackgroundParams,
    cornerRadius: TextUnit,
) {

    val density = LocalDensity.current
    Canvas(
        Modifier,
        onDraw@{
            val drawScope: DrawScope = this
            // Before the first text layout there is nothing to measure, so nothing is drawn.
            textLayoutResult ?: return@onDraw
            val canvas = drawScope.drawContext.canvas

            // إذا لم يتم تحديد الزوايا المستديرة، فاستخدم قيمة افتراضية
            if (backgroundParams.cornerRadius == Dp.Unspecified) {
                // The radius defaults to a third of the font size: for example, 24sp at density 2
                // is 48px, which gives 16px, stored as 8dp. It is written into the params, so
                // later draws reuse it.
                backgroundParams.cornerRadius = with(density) { (with(drawScope) { cornerRadius.toPx() } / 3f).toDp() }
            }

            val brush = Paint()
            val height = canvas.nativeCanvas.height.toFloat()

            if (backgroundParams.gradient.isNotEmpty()) {
                // The gradient runs vertically from the top to the full canvas height, and colors
                // past either end are clamped.
                brush.shader = LinearGradientShader(
                    Offset(0F, 0F),
                    Offset(0F, height),
                    backgroundParams.gradient,
                    null,
                    TileMode.Clamp
                )
            } else {
                brush.color = backgroundParams.backgroundColor.toArgb()
            }

            // تطبيق الزوايا المستديرة
            brush.setPathEffect(CornerPathEffect(with(density) { backgroundParams.cornerRadius.toPx() }))

            val path = Path()
            val prevRectList = ArrayList<RectF>()
            repeat(textLayoutResult.lineCount) { i ->
                val lineStart = textLayoutResult.getLineStart(i)
                val lineEnd = textLayoutResult.getLineEnd(i, false)

                val isSkipRequired = run {
                    // إذا كان هناك سطر جديد أو لا يوجد محتوى
                    val isNewline =
                        lineEnd - lineStart == 1 && textLayoutResult.layoutInput.text.text[lineStart] == '\n'
                    // Lines holding only a newline, or no characters at all, get no rectangle, so
                    // blank lines leave a gap in the backdrop.
                    isNewline || lineStart == lineEnd
                }

                if (!isSkipRequired) {
                    // Unspecified padding falls back to 16 raw pixels horizontally and 8
                    // vertically, not scaled by density.
                    val paddingX =
                        if (backgroundParams.paddingHorizontal != Dp.Unspecified
                        ) with(density) { backgroundParams.paddingHorizontal.toPx() } else 16f // افتراضي
                    val paddingY =
                        if (backgroundParams.paddingVertical != Dp.Unspecified
                        ) with(density) { backgroundParams.paddingVertical.toPx() } else 8f // افتراضي

                    val rect = RectF(
                        textLayoutResult.getLineLeft(i) - paddingX,
                        textLayoutResult.getLineTop(i) - paddingY,
                        textLayoutResult.getLineRight(i) + paddingX,
                        textLayoutResult.getLineBottom(i) + paddingY
                    )

                    // دمج الحواف القريبة
                    prevRectList.lastOrNull()?.let { prevRect ->
                        val threshold =
                            if (backgroundParams.paddingHorizontal != Dp.Unspecified
                            ) with(density) { backgroundParams.paddingHorizontal.toPx() } else 16f
                        // When a line's edge is within the threshold of the previous line's
                        // matching edge, both edges are made equal and widened to cover both
                        // lines. For example, lefts of 10 and 20 with a threshold of 16 both
                        // become 10. The previous RectF is changed in place inside the list.
                        if (abs(rect.left - prevRect.left) <= threshold) {
                            prevRect.left = minOf(prevRect.left, rect.left)
                            rect.left = prevRect.left
                        }
                        if (abs(rect.right - prevRect.right) <= threshold) {
                            prevRect.right = maxOf(prevRect.right, rect.right)
                            rect.right = prevRect.right
                        }
                    }

                    prevRectList.add(rect)
                }
            }
            // All rectangles go into one path and are drawn with a single call.
            for (rect in prevRectList) {
                path.addRect(rect, Path.Direction.CCW)
            }
            canvas.nativeCanvas.drawPath(path, brush)
        },
    )
}

@Composable
fun TextBackground(
    text: String,
    modifier: Modifier = Modifier,
    color: TextBackgroundParams,
    textStyle: TextStyle = TextStyle.Default,
    onTextLayout: (TextLayoutResult) -> Unit = EmptyTextLayoutCallback,
) {

    val style = textStyle

    val textLayoutCallback: (TextLayoutResult) -> Unit = onTextLayout

    // neverEqualPolicy makes every layout callback trigger recomposition, even when the new result
    // equals the stored one.
    val hasTextState: MutableState<TextLayoutResult?> = remember { mutableStateOf(null, neverEqualPolicy()) }

    Box(modifier, contentAlignment = Alignment.TopStart) {
        // The Canvas is emitted before the Text, so the backdrop is drawn beneath it.
        drawTextBackground(
            textLayoutResult = hasTextState.value,
            backgroundParams = color,
            cornerRadius = style.fontSize,
        )

        // The wrapper is rebuilt only when the caller's callback changes. It records the layout
        // for the background and then forwards it to the caller.
        val onTextLayoutCallback = remember(textLayoutCallback) {
            val callback = textLayoutCallback
            { layoutResult: TextLayoutResult ->
                hasTextState.value = layoutResult
                callback.invoke(layoutResult)
            }
        }

        Text(
            text,
            overflow = TextOverflow.Visible,
            onTextLayout = onTextLayoutCallback,
            style = style,
        )
    }
}

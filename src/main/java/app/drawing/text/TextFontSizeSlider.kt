/*
 * Draws a vertical font-size slider and wires two pointer handlers to it. A press sets the shared
 * flag, which restarts an effect that slides the canvas sideways; drag positions pass through a
 * filter that drops fractions above 0.8 before reaching onChange. The thumb follows the caller's
 * value, not the raw touch.
 */
package app.drawing.text

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp

@Composable
fun TextFontSizeSlider(
    modifier: Modifier = Modifier,
    value: Float,
    restingOffset: Float = -15F,
    onChange: (Float) -> Unit,
) {
    val sliderWidth = remember { 60.dp }
    val slideOffset = remember { Animatable(0F) } // Animation object to provide slide movement to element.
    val isDragging = remember { mutableStateOf(false) } // Whether the slider is currently being touched.
    val recompose = remember(onChange) { ValueChangeCallback(onChange) }

    // Keyed on the flag, so each change cancels the running slide and starts one toward the new
    // target, e.g. -15 / 2 = -7.5 dp at rest by default.
    LaunchedEffect(key1 = isDragging.value) {
        SliderAnimation(isDragging, slideOffset, restingOffset).run()
    }
    Column(modifier = Modifier.width(sliderWidth).height(180.dp)) {
        Canvas(
            modifier =
                modifier
                    .fillMaxSize()
                    .offset(x = slideOffset.value.dp)
                    .pointerInput(Unit) {
                        with(ResetFlagEffect(isDragging)) { run() }
                    }
                    .pointerInput(Unit) {
                        // Gets the filtered callback, so the first touch below 80% of the height
                        // is dropped too.
                        with(DragTrackEffect(recompose, isDragging)) { run() }
                    },
        ) {
            with(SliderCanvasDrawer(value)) {
                draw()
            }
        }
    }
}

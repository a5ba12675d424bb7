/*
 * Renders an HSV colour editor: a saturation/value area with an optional alpha bar on the left and
 * a vertical hue bar on the right. All three controls read one saved HsvColor state. Each
 * control's callback replaces only its own components through copy, then reports the whole new
 * colour to the caller.
 */
package app.colorpicker

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.theme.AppShapes

@Composable
fun ColorEditor(
    modifier: Modifier = Modifier,
    color: HsvColor = HsvColor.from(Color.White),
    showAlpha: Boolean = true,
    onColorChanged: (HsvColor) -> Unit
) {
    // Seeded from color only on first composition, so later changes to the color argument do not
    // reset it. The saver keeps edits across configuration changes.
    var hsv by rememberSaveable(stateSaver = HsvColor.Saver) {
        mutableStateOf(color)
    }
    // Lets the long-lived child lambdas always call the newest onColorChanged without being
    // recreated when the caller passes a new one.
    val currentOnColorChanged by rememberUpdatedState(onColorChanged)


    Row(
        modifier = modifier
    ) {
        // This is the only weighted child, so it takes all the width left after the 8dp spacer and
        // the 32dp hue bar.
        Column(
            modifier = Modifier.weight(0.8f)
        ) {
            // An aspect ratio of 0.8 makes the area taller than it is wide: a 200dp-wide column
            // gives a 250dp-high area.
            SaturationValueArea(
                modifier = Modifier
                    .aspectRatio(0.8f)
                    .clip(AppShapes.medium),
                currentColor = hsv,
                onSaturationValueChanged = { s, v ->
                    hsv = hsv.copy(saturation = s, value = v)
                    currentOnColorChanged(hsv)
                }
            )
            if (showAlpha) {
                Spacer(modifier = Modifier.height(8.dp))

                AlphaBar(
                    modifier = Modifier.height(32.dp),
                    currentColor = hsv,
                    onAlphaChanged = {
                        hsv = hsv.copy(alpha = it)
                        currentOnColorChanged(hsv)
                    }
                )
            }
        }

        Spacer(modifier = Modifier.width(8.dp))

        HueBar(
            modifier = Modifier.width(32.dp),
            currentColor = hsv,
            onHueChanged = {
                hsv = hsv.copy(hue = it)
                currentOnColorChanged(hsv)
            }
        )
    }
}

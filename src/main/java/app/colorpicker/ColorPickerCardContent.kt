/*
 * Lays out a vertically centred panel with a ColorEditor above a single confirm button. Edits
 * leave through onColorChanged as HsvColor values. The button reports colorState's current value
 * rather than the color parameter, so the caller must keep colorState in step with the edits for
 * the confirmed color to match the editor.
 */
package app.colorpicker

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.button.CircleNextButton
import app.ui.theme.ButtonColor
import app.ui.theme.ButtonSize
import app.ui.theme.PanelColor
import app.ui.theme.PanelShape

@Composable
fun ColumnScope.ColorPickerCardContent(
    configuration: Configuration,
    color: Color,
    onColorChanged: (HsvColor) -> Unit,
    onColorSelected: (Color) -> Unit,
    onConfirm: () -> Unit,
    colorState: MutableState<Color>
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // This spacer and the one after the panel share the free height equally, which centres the
        // panel vertically.
        Spacer(modifier = Modifier.weight(1f))
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .clip(PanelShape)
                .background(PanelColor)
                .padding(36.dp)
        ) {
            // The height subtracts 112 dp, the 20 dp outer and 36 dp inner padding on both sides,
            // so the editor is as tall as the panel's inner width; for example, a 392 dp wide
            // screen gives 280 dp.
            ColorEditor(
                modifier = Modifier
                    .fillMaxWidth()
                    .height((configuration.screenWidthDp - 112).dp),
                color = HsvColor.fromColor(color),
                onColorChanged = onColorChanged
            )
            Spacer(modifier = Modifier.height(30.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center
            ) {
                // On tap, onColorSelected runs before onConfirm, so the chosen color is delivered
                // before the confirm step.
                CircleNextButton(
                    // drawable resource id
                    iconRes = 2131231236,
                    onClick = {
                        onColorSelected(colorState.value)
                        onConfirm()
                    },
                    backgroundColor = ButtonColor,
                    iconTint = Color.Transparent,
                    buttonSize = ButtonSize.small
                )
            }
        }
        Spacer(modifier = Modifier.weight(1f))
    }
}

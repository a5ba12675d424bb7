/*
 * Provides a round swatch button that opens a full-screen colour picker dialog. The swatch owns
 * the open flag. The dialog keeps its own working copy of the colour, fed by HsvColor updates
 * converted to Color, and hands selection and confirmation back through the card content's
 * callbacks. Picking a colour reports it through onSelectColor but does not close the dialog; only
 * dismiss or confirm clears the flag.
 */
package app.colorpicker

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Circle
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.ui.theme.AppColors
import app.util.createTimeThrottle

@Composable
fun ColorSwatch(
    color: Color,
    onSelectColor: (Color) -> Unit
) {
    var expanded by remember {
        mutableStateOf(false)
    }
    // Remembered once, so the same lambda instances are reused across recompositions.
    val showDialog = remember { { expanded = true } }
    val hideDialog = remember { { expanded = false } }

    if (expanded) {
        ColorPickerDialog(
            color = color,
            onDismiss = { hideDialog() },
            onDone = { onSelectColor(it) }
        )
    }

    // Created once per swatch and reused, so the throttle keeps its state between clicks. Every
    // click passes through it before showDialog can run.
    val throttle = remember { createTimeThrottle() }

    IconButton(
        onClick = {
            throttle.throttle {
                showDialog()
            }
        },
        modifier = Modifier
            .clip(CircleShape)
            .width(30.dp)
            .height(30.dp)
            .background(color = AppColors.accent.copy(alpha = 0.5f))
    ) {
        Box(
            modifier = Modifier
                .size(30.dp)
                .clip(CircleShape)
        ) {
            // Colour wheel gradient drawable
            Image(
                painter = painterResource(id = 2131230986),
                contentDescription = "color_wheel_gradient_80",
                modifier = Modifier
                    .size(30.dp)
                    .align(Alignment.Center)
            )
            // The 22dp tinted disc has a 2dp background-coloured border and sits centred over the
            // 30dp gradient image, leaving a 4dp ring of gradient visible on each side.
            Icon(
                imageVector = Icons.Filled.Circle,
                contentDescription = "Circle",
                modifier = Modifier
                    .size(30.dp - 8.dp)
                    .border(2.dp, AppColors.background, CircleShape)
                    .align(Alignment.Center),
                tint = color
            )
        }
    }
}


@Composable
fun ColorPickerDialog(
    color: Color,
    onDismiss: () -> Unit,
    onDone: (Color) -> Unit
) {
    val configuration = LocalConfiguration.current

    // Remembered without a key, so it starts from the color shown when the dialog opened and
    // afterwards changes only through onColorChanged.
    val selectedColor = remember {
        mutableStateOf(color)
    }
    val onColorChanged = remember<(HsvColor) -> Unit> {
        { selectedColor.value = it.toColor() }
    }

    // Disabling the platform default width lets the card fill the whole window instead of the
    // usual dialog width.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        Card(
            modifier = Modifier.fillMaxSize(),
            colors = CardDefaults.cardColors(containerColor = AppColors.background.copy(alpha = 0.7f))
        ) {
            // Receives the initial color and the live colorState separately. Confirming routes to
            // onDismiss, which closes the dialog in ColorSwatch.
            ColorPickerCardContent(
                configuration = configuration,
                color = color,
                onColorChanged = onColorChanged,
                onColorSelected = onDone,
                onConfirm = onDismiss,
                colorState = selectedColor
            )
        }
    }
}

/*
 * Compose controls for choosing between text and drawing input. ModeSelector stacks two
 * ModeButtons and works out from currentDrawMode which one is highlighted. Each button sends taps
 * through its own throttle before passing its mode to the caller's onSelect.
 */
package app.drawmode

import app.ui.theme.AppColors
import app.util.createTimeThrottle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.FormatColorText
import androidx.compose.material.icons.rounded.Gesture
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** A single round mode button; taps go through a throttle before reaching [onSelect]. */
@Composable
fun ModeButton(mode: DrawMode, selected: Boolean, icon: ImageVector, onSelect:(DrawMode)->Unit) {
    // remember keeps one throttle per button across recompositions, so its state carries over;
    // without it each recomposition would start a fresh throttle.
    val throttle = remember { createTimeThrottle() }

    // Because clip(CircleShape) comes before background, the RectangleShape fill is drawn as a
    // circle: accent when selected, otherwise inactive at 40% alpha.
    IconButton(onClick = { throttle.throttle { onSelect(mode) } },
        modifier = Modifier
            .padding(5.dp)
            .clip(CircleShape)
            .width(36.dp)                      // 36.dp touch target
            .height(36.dp)
            .background(
                color = if (selected) AppColors.accent
                else AppColors.inactive.copy(alpha = 0.4f), shape = RectangleShape)) {
        // Tint is the reverse of the fill: onAccent over the accent background when selected,
        // accent over the faded one otherwise.
        Icon(imageVector = icon, contentDescription = "$icon", modifier = Modifier.width(24.dp).height(24.dp),
            tint = if (selected) AppColors.onAccent else AppColors.accent)
    }
}

/** Column with the Text and Draw mode buttons. */
@Composable
fun ModeSelector(currentDrawMode: DrawMode, onSelect:(DrawMode)->Unit) {
    // The two selected flags are complements, so for any mode exactly one button is shown as
    // selected.
    Column {

        /** ── Text button ── */
        ModeButton(DrawMode.Text, currentDrawMode == DrawMode.Text,
            Icons.Rounded.FormatColorText, { onSelect(it) })

        /** ── Draw button: selected for every mode other than Text ── */
        ModeButton(DrawMode.Draw, currentDrawMode != DrawMode.Text,
            Icons.Rounded.Gesture, { onSelect(it) })
    }
}

/*
 * Draws the record button's inner content: a lens icon with a small stop square on top, inside a
 * fixed circular frame with a 5dp border. The content pulses for as long as it is shown. One
 * Animatable, driven by a LaunchedEffect, supplies the scale for both icons, and the recording
 * flag changes only the lens tint.
 */
package camera.screen

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Lens
import androidx.compose.material.icons.rounded.Stop
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors
import app.ui.theme.Spacing

@Composable
fun RowScope.LensToggleContent(recording: Boolean) {
    val scaleAnim = remember { Animatable(1f) }

    // The key is the remembered Animatable, which never changes, so the effect starts once on
    // entering composition. With Reverse repeat, the scale goes from 1.0 to 1.2 in 1000 ms and
    // back again, which makes a 2-second pulse.
    LaunchedEffect(scaleAnim) {
        scaleAnim.animateTo(
            targetValue = 1.2f,
            animationSpec = infiniteRepeatable(
                animation = tween(1000, easing = FastOutSlowInEasing),
                repeatMode = RepeatMode.Reverse
            )
        )
    }

    // The outer clip bounds the scaled content. At the 1.2 peak the lens is 20% wider than the
    // frame, and the overflow is cut at the circle.
    Box(
        modifier = Modifier
            .size(Spacing.spacing32)
            .clip(CircleShape)
            .border(5.dp, AppColors.border, CircleShape),
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier.scale(scaleAnim.value, scaleAnim.value),
            contentAlignment = Alignment.Center
        ) {
            // Red while recording, white otherwise.
            Icon(
                imageVector = Icons.Rounded.Lens,
                contentDescription = "Lens",
                modifier = Modifier.size(Spacing.spacing32).clip(CircleShape),
                tint = if (recording) AppColors.red else AppColors.white
            )

            // Drawn after the lens so it sits on top, at half the lens size and always white.
            Icon(
                imageVector = Icons.Rounded.Stop,
                contentDescription = "Stop",
                modifier = Modifier.size(Spacing.spacing32 / 2),
                tint = Color.White
            )
        }
    }
}

/*
 * Draws a round mute toggle pinned to the bottom-left corner of a full-size box, and calls
 * onToggleMute on every tap. The muted flag only picks the icon: the caller keeps the state and
 * must flip it in the callback for the icon to change.
 */
package app.volume

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.VolumeOff
import androidx.compose.material.icons.automirrored.rounded.VolumeUp
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors
import app.ui.theme.Dimens
import app.ui.theme.Spacing

@Composable
fun MuteToggle(
    muted: Boolean,
    onToggleMute: () -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // Padding comes first, so the 36dp circle is inset by Spacing.medium from the corner. The
        // clip comes before clickable, so the ripple stays inside the circle. Align is read by the
        // outer Box, so its place in the chain does not matter.
        Box(
            modifier = Modifier
                .padding(Spacing.medium)
                .background(AppColors.controlBackground, CircleShape)
                .size(36.dp)
                .clip(CircleShape)
                .clickable { onToggleMute() }
                .align(Alignment.BottomStart)
        ) {
            // Muted shows the crossed-out speaker; unmuted shows the sound-on speaker.
            val icon = if (muted) {
                Icons.AutoMirrored.Rounded.VolumeOff
            } else {
                Icons.AutoMirrored.Rounded.VolumeUp
            }
            // Centred in the 36dp circle with 5dp padding around an icon of Dimens.iconSize.
            Icon(
                imageVector = icon,
                contentDescription = "VolumeOff/VolumeUp",
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(5.dp)
                    .size(Dimens.iconSize)
                    .clip(CircleShape),
                tint = AppColors.controlTint
            )
        }
    }
}

/*
 * Shows a label that ticks once a second with the time from a two-minute-shifted offset of
 * startTime. When that offset becomes negative, a "+" prefix is added and a schedule icon appears.
 * The text colour depends on the placement. The ticking loop runs in a LaunchedEffect keyed on
 * startTime, so it restarts when startTime changes and stops when the composable leaves
 * composition.
 */
package app.whatsup

import android.text.format.DateUtils
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.helpers.DateHelpers
import app.ui.theme.AppColors
import app.ui.theme.IconSizes
import app.ui.theme.Spacing
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

@Composable
fun ReplyingToWhatsUpCountDown(
    startTime: Double,
    placement: CountDownSource,
) {
    // These states are remembered without keys, so they keep their values across startTime
    // changes; the text is empty until the first tick.
    val text = remember { mutableStateOf("") }
    val color = remember { mutableStateOf(AppColors.countdown) }
    val showScheduleDivider = remember { mutableStateOf(false) }

    LaunchedEffect(startTime) {
        while (true) {
            // For example, a helper result of -150 gives a diff of -30, which is negative, so the
            // label reads "+00:30".
            val diff = DateHelpers.secondsUntilNow(startTime, true) + 120.0
            val negative = diff < 0

            // Only the first two placements change the colour; any other keeps the current one.
            when (placement.ordinal) {
                // This branch is chosen by enum position, so reordering CountDownSource changes
                // which placement gets which colour.
                0 -> color.value = AppColors.accent
                1 -> color.value = if (negative) AppColors.overdue else AppColors.countdown
            }
            val diffAbs = if (negative) -diff else diff
            // The flag is only ever set here, so once the icon appears it stays visible for the
            // rest of this composition.
            if (negative) {
                showScheduleDivider.value = true
            }
            val prefix = if (negative) "+" else ""
            // toLong drops fractional seconds, and formatElapsedTime renders MM:SS, or H:MM:SS
            // from one hour upward.
            text.value = prefix + DateUtils.formatElapsedTime(diffAbs.toLong())

            // Because delay suspends, cancelling the effect ends the loop at this point.
            delay(1.seconds)
        }
    }

    Row(
        horizontalArrangement = Arrangement.spacedBy(Spacing.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (showScheduleDivider.value) {
            Icon(
                imageVector = Icons.Default.Schedule,
                contentDescription = "Schedule",
                modifier = Modifier.size(IconSizes.small),
                tint = color.value
            )
        }
        Text(
            text = text.value,
            color = color.value,
            style = if (placement == CountDownSource.NotifyBox) MaterialTheme.typography.titleLarge else MaterialTheme.typography.titleMedium
        )
    }
}

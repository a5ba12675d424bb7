/*
 * Shows a clock icon and a live countdown to the hour at which today's challenge ends. The end
 * hour comes from TodayChallengeViewModel and becomes today's local time at that hour. A coroutine
 * recomputes the remaining seconds once a second. When the countdown reaches zero, it asks the
 * view model's data holder to refresh whether today's challenge can be taken. The three small
 * wrappers choose the icon size, whether the countdown shows, and what a click does.
 */
@file:JvmName("ChallengeScreenKt")

package app.components

import androidx.hilt.navigation.compose.hiltViewModel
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import app.timeline.viewmodel.TodayChallengeViewModel
import app.helpers.DateHelpers
import app.ui.theme.AppColors
import app.ui.theme.IconSizes
import app.ui.theme.Spacing
import app.ui.theme.clickableWithRipple
import kotlinx.coroutines.delay
import java.util.Calendar
import kotlin.time.Duration.Companion.seconds

@Composable
fun DailyChallengeCountDown(
    kind: OverlayKind,
    onClick: () -> Unit = NoOpAction,
    viewModel: TodayChallengeViewModel = hiltViewModel()
) {
    // Keyed on the challenge object, so it is recomputed only when getTodayChallenge returns a
    // different value; with no challenge the hour falls back to 0, which is today's midnight.
    val endHour = remember( viewModel.getTodayChallenge()) {
        viewModel.getTodayChallenge()?.challengeEndHour ?: 0
    }
    // Sets today's local date to endHour:00:00.000; for example, endHour 20 gives today at 20:00
    // in epoch millis, passed on as a Double.
    val challengeEndTime = remember(viewModel.getTodayChallenge()) {
        val today = Calendar.getInstance()
        today.apply {
            set(Calendar.HOUR_OF_DAY, endHour)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis.toDouble()
    }

    // Starts empty, so the Text shows nothing until the first tick formats a positive remainder.
    var timeLeft by remember { mutableStateOf("") }
    // Computed once on first composition; later values come only from cTick.
    var remainingSeconds by remember {
        mutableLongStateOf(DateHelpers.timeFormatter.secondsUntilNow(
            challengeEndTime,
            true
        ))
    }

    // At zero or below it only triggers the refresh and leaves timeLeft at its last text;
    // otherwise formatElapsedTime renders, e.g., 3725 seconds as "1:02:05".
    val cTick = { ->
        remainingSeconds = DateHelpers.timeFormatter.secondsUntilNow(challengeEndTime, true)
        if (remainingSeconds <= 0) {
            viewModel.todayChallengeDataHolder.refreshCanTakeTodayChallenge()
        } else {
            timeLeft = DateUtils.formatElapsedTime(remainingSeconds)
        }
    }

    // Restarts whenever endHour changes and is cancelled when this composable leaves composition;
    // the first tick runs at once so the text appears without a one-second wait.
    LaunchedEffect(endHour) {
        cTick()
        while (remainingSeconds > 0L) {
            delay(1.seconds)
            cTick()
        }
    }
    // The whole row is the click target; by default the click does nothing.
    Row(
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing5),
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.clickableWithRipple {
            onClick()
        }
    ) {
        // NotifyBox uses its own icon size; any other kind uses the overlay size.
        Icon(
            imageVector = Icons.Filled.Schedule,
            contentDescription = "Schedule",
            modifier = Modifier.size(
                if(kind == OverlayKind.NotifyBox){
                    IconSizes.notifyBoxIcon
                }
                else{
                    IconSizes.overlayIcon
                }
            ),
            tint = AppColors.border
        )
        Text(
            text = timeLeft,
            color = AppColors.border,
            style = MaterialTheme.typography.titleMedium
        )
    }
}

/**
 * Shows the countdown at overlay size only while the view model reports loading; clicks do
 * nothing.
 */
@Composable
fun ShareOverlay(viewModel: TodayChallengeViewModel = hiltViewModel()) {
    if(viewModel.isLoading()) {
        DailyChallengeCountDown(OverlayKind.CameraOrShare)
    }
}

/**
 * Always shows the countdown at notify-box size, with no click action.
 */
@Composable
fun NotifyBox() {
    DailyChallengeCountDown(kind = OverlayKind.NotifyBox)
}

/**
 * Shows the countdown only while the view model reports loading; a click calls toggleLoading.
 */
@Composable
fun ShareButton(viewModel: TodayChallengeViewModel = hiltViewModel()) {
    if(viewModel.isLoading()){
        DailyChallengeCountDown(OverlayKind.CameraOrShare,
            onClick = viewModel::toggleLoading)
    }
}

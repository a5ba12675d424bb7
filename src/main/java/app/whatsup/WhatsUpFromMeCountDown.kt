/*
 * Shows countdowns to the end time unixTime, refreshed each second. Both composables keep the text
 * in remembered state; a LaunchedEffect keyed on the remembered update lambda runs it at once,
 * then on every tick, and restarts when the inputs change. The main version adds two extra minutes
 * and an overdue window, then calls checkButtonStatus; the dialog version adds half an hour, then
 * shows 00:00.
 */
package app.whatsup

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.Alignment
import android.text.format.DateUtils
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.helpers.DateHelpers
import kotlinx.coroutines.delay
import androidx.compose.foundation.layout.Arrangement
import app.ui.theme.AppColors
import kotlin.time.Duration.Companion.seconds

@Composable
fun WhatsUpFromMeCountDown(unixTime: Double, checkButtonStatus: () -> Unit) {

    var time by remember { mutableStateOf("") }
    // Remembered without keys, so once overdue it stays overdue even if unixTime changes.
    var color by remember { mutableStateOf(AppColors.countdown) }

    // recomputes the remaining time text and its color
    val updateView  = remember(unixTime, checkButtonStatus) {
        {
            // seconds left until the end time
            val c = DateHelpers.TimeFormatter.secondsUntilNow(unixTime, true)

            // Two extra minutes: c = -60 gives 60, shown as 01:00.
            var seconds = c + 120
            if( seconds < 0  ){
                // past the end time: switch color and extend by 28 minutes
                color = AppColors.overdue
                // Example: c = -200 gives -80, then 1600, shown as 26:40 in the overdue color.
                seconds += 120 * 14
            }

            if(seconds < 0 ) {
                // Reached when c is below -1800; this repeats every tick, and time keeps its last
                // text.
                checkButtonStatus()
            } else {
                time = DateUtils.formatElapsedTime(seconds.toLong())
            }
        }
    }

    // The loop ends when this composable leaves composition or the end time or callback changes.
    LaunchedEffect(updateView) {
        // Runs before the first delay so the text is filled without waiting a second.
        updateView()
        // refresh once per second
        while (true) {
            delay(1.seconds)
            updateView()
        }
    }

    Text(
        modifier = Modifier.padding(end = 8.dp) ,
        text = time,
        style = MaterialTheme.typography.bodyLarge,
        color = color
    )

}


@Composable
fun WhatsUpFromMeCountDownInDialog(unixTime: Double) {

    var time by remember { mutableStateOf("") }

    val updateView  = remember(unixTime) {
        {
            // seconds left until the end time
            val c = DateHelpers.TimeFormatter.secondsUntilNow(unixTime, true)

            var seconds = c
            if( seconds < 0  ){
                // Example: c = -100 gives 1700, shown as 28:20.
                seconds += 30 * 60
            }

            if(seconds < 0 ) {
                // Reached once c is below -1800, and stays at 00:00 on every later tick.
                time = "00:00"
            } else {
                time = DateUtils.formatElapsedTime(seconds.toLong())
            }
        }
    }

    LaunchedEffect(updateView) {
        updateView()
        // refresh once per second
        while (true) {
            delay(1.seconds)
            updateView()
        }
    }

    Row(
        modifier = Modifier.fillMaxSize(),
        horizontalArrangement =  Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = time,
            style = MaterialTheme.typography.titleLarge,
            color = AppColors.countdown,
            textAlign = TextAlign.Center
        )
    }

}

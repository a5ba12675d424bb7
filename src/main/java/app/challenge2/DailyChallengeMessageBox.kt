/*
 * Compose UI that shows the daily challenge message in a MessageBoxContainer on the camera and
 * share screens. Each screen entry point renders nothing until a LaunchedEffect sets a local flag.
 * It then shows today's challenge from PastChallengesViewModel if one exists. Otherwise it may
 * fall back to DailyChallengeText, which reads its own text from DailyChallengeViewModel and is
 * clickable through ActionCallback with action 0.
 */
package app.challenge2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.hilt.navigation.compose.hiltViewModel
import app.components.MessageBoxContainer
import app.ui.LinkTextColor
import app.ui.MessageTextColor
import app.ui.clickableWithoutRipple
import app.viewmodel.DailyChallengeViewModel
import app.timeline.viewmodel.PastChallengesViewModel
import com.jalvivio.belrara.data.model.DailyChallenge
import kotlinx.coroutines.delay

@Composable
fun DailyChallengeMessageBoxOnCameraScreen (
    challengeViewModel: DailyChallengeViewModel = hiltViewModel(),
    viewModel: PastChallengesViewModel = hiltViewModel(),
) {
    val load = remember { mutableStateOf(false) }
    // Keyed on the current challenge value, so the effect restarts when that value changes. If the
    // challenge is still null, the 500 ms wait ends with load set to true anyway.
    LaunchedEffect(viewModel.todayChallenge()) {
        // Give the challenge a moment to arrive before showing anything
        if (viewModel.todayChallenge() == null) {
            delay(500)
        }
        // Nothing resets the flag, so once shown the box stays visible for the life of this
        // composition.
        load.value = true
    }
    if(load.value) {
        MessageBoxContainer {
            val dailyChallenge = viewModel.todayChallenge()
            dailyChallenge?.let {
                DailyChallengeMessage(it)
            }
            // On this screen the fallback text appears only if today's challenge is missing and
            // the challenge has ended. The share screen shows it whenever the challenge is
            // missing.
            if (viewModel.todayChallenge() == null && challengeViewModel.isChallengeEnded()) {
                DailyChallengeText()
            }
        }
    }
}
@Composable
fun DailyChallengeMessageBoxOnShareScreen(
    viewModel: PastChallengesViewModel = hiltViewModel(),
) {
    val showState = remember {
        mutableStateOf(false)
    }
    val challengeState = remember {
        mutableStateOf<DailyChallenge?>(null)
    }

     LaunchedEffect(Unit) { //Screen launched effect should be good to launch coroutines at compose time for every time we navigate into the screen
        // The challenge is read once per entry. Later changes in the data holder are not picked up
        // until the screen is composed again.
        challengeState.value = viewModel.pastChallengeDataHolder.getChallengeObjectOfCurrentDay()
        showState.value = true
    }

    if(showState.value) {
        MessageBoxContainer {
            challengeState.value?.let {
                DailyChallengeMessage(it)
            }
            if (challengeState.value == null) {
                DailyChallengeText(smallText = true)
            }
        }
    }
}



@Composable
fun DailyChallengeText (
    viewModel: DailyChallengeViewModel = hiltViewModel(),
    smallText: Boolean = false
) {
    // The wrapper is rebuilt only when onClick stops being equal to the remembered one.
    val onClick = ChallengeTextClick(smallText, viewModel)
    val text = viewModel.dailyChallenge()

    // When the view model has no text, nothing is rendered, not even the clickable column.
    text?.let {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickableWithoutRipple(remember(onClick) { ActionCallback(onClick, 0) })
        ) {
            val ended = viewModel.isChallengeEnded()
            Text(
                it.message,
                style = if (ended) {
                    MaterialTheme.typography.bodyLarge
                } else {
                    MaterialTheme.typography.bodyLarge.copy(
                        color = LinkTextColor,
                        textDecoration = TextDecoration.Underline
                    )
                }
            )
        }
    }
}

@Composable
fun DailyChallengeMessage(dailyChallenge: DailyChallenge) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            dailyChallenge.message,
            color = MessageTextColor,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

/*
 * Keeps daily-challenge notifications in step with the user's skip setting: once the app state
 * reports it is initiated, either cancels the scheduled notifications or schedules the coming
 * days, and on every resume launches a coroutine built from both view models.
 */
package app.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.jalvivio.belrara.data.model.isSkipNotificationDailyChallenge
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import permissions.viewmodel.PrivateViewModel
import app.timeline.viewmodel.DailyChallengesScheduleViewModel

@Composable
fun setUpDailyChallengeNotification(
    privateViewModel: PrivateViewModel = viewModel(LocalContext.current as? ViewModelStoreOwner
        ?: throw IllegalStateException("Current context is not a viewModelStoreOwner.")),
    scheduleViewModel: DailyChallengesScheduleViewModel = hiltViewModel(),
) {
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current

    // Keyed on the flag, so the effect restarts whenever it flips; the check below ignores the
    // false case.
    LaunchedEffect(key1 = privateViewModel.appState.isInitiated) {
        if (privateViewModel.appState.isInitiated) {
            // A null user leaves existing schedules untouched.
            privateViewModel.getUser2()?.let {
                if(it.isSkipNotificationDailyChallenge()) {
                    scheduleViewModel.cancelScheduledNotifications(context)
                } else {
                    scheduleViewModel.scheduleNotificationNextDays(context, isForce = false)
                }
            }
        }
    }

    observeLifecycle { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            // Launched in the composition's scope, so it is cancelled once this composable leaves
            // the composition.
            coroutineScope.launch(block = ResumeNotificationCoroutine(privateViewModel, scheduleViewModel, context, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}

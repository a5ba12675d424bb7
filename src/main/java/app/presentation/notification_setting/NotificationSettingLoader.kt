/*
 * Runs inside the screen's LaunchedEffect. It copies each notification field of getUser2() into
 * the view model state, then hands the view model's effect flow to NotificationSettingCollector.
 */
package app.presentation.notification_setting

import android.content.Context
import androidx.compose.runtime.State
import app.profile.viewmodel.ProfileNotificationSettingViewModel
import app.timeline.viewmodel.DailyChallengesScheduleViewModel
import com.jalvivio.belrara.data.model.NotificationReceiveOption
import kotlinx.coroutines.flow.update

// Loads the saved notification settings of the user, then handles the screen's UI events
internal suspend fun NotificationSettingLoader(
    viewModel: ProfileNotificationSettingViewModel,
    dailyChallengesViewModel: DailyChallengesScheduleViewModel,
    context: Context,
    uiState: State<ProfileNotificationSettingViewModel.State>
) {
    // With no user, the state keeps its current values and only the event collection below starts.
    if (viewModel.getUser2() != null) {
        // Each field falls back on its own: a missing skip flag becomes false and a missing option
        // name becomes all.
        val skipNotificationSendPhoto = viewModel.getUser2()?.skipNotificationSendPhoto ?: false
        viewModel.stateFlow.update { state -> state.copy(isSkipSharePhotoNotification = skipNotificationSendPhoto) }
        val skipNotificationDailyChallenge = viewModel.getUser2()?.skipNotificationDailyChallenge ?: false
        viewModel.stateFlow.update { state -> state.copy(isSkipDailyChallengeNotification = skipNotificationDailyChallenge) }
        // valueOf matches the stored string exactly against constant names, so following gives
        // NotificationReceiveOption.following. A name with no matching constant throws
        // IllegalArgumentException before collection starts.
        viewModel.updateWhatsUpNotification(
            NotificationReceiveOption.valueOf(
                viewModel.getUser2()?.whatsUpNotification ?: "all"
            )
        )
        viewModel.updateNewFollowersNotification(
            NotificationReceiveOption.valueOf(
                viewModel.getUser2()?.newFollowersNotification ?: "all"
            )
        )
        viewModel.updateCommentsNotification(
            NotificationReceiveOption.valueOf(
                viewModel.getUser2()?.commentsNotification ?: "all"
            )
        )
        viewModel.updateReactionsNotification(
            NotificationReceiveOption.valueOf(
                viewModel.getUser2()?.reactionsNotification ?: "all"
            )
        )
    }

    // collect suspends here until the effects flow completes or the LaunchedEffect is cancelled,
    // so this call has to stay last.
    viewModel.uiEffect.effects
        .collect(NotificationSettingCollector(viewModel, dailyChallengesViewModel, context, uiState))
}

/*
 * Turns each UI event from the notification settings screen into a change of the view model's
 * state, followed by a call to updateNotificationSetting. Skip-flag events write stateFlow
 * directly, while receive-option events go through the view model's update methods. Each handled
 * event passes the same kind of callback. When the view model invokes it, the callback re-reads
 * the shared Compose state and then either cancels or reschedules the daily challenge
 * notifications.
 */
package app.presentation.notification_setting

import android.content.Context
import androidx.compose.runtime.State
import app.profile.viewmodel.ProfileNotificationSettingViewModel
import app.profile.viewmodel.ProfileNotificationSettingViewModel.UIEvent
import app.timeline.viewmodel.DailyChallengesScheduleViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class NotificationSettingCollector(
    private val viewModel: ProfileNotificationSettingViewModel,
    private val dailyChallengesViewModel: DailyChallengesScheduleViewModel,
    private val context: Context,
    private val uiState: State<ProfileNotificationSettingViewModel.State>
) : FlowCollector<ProfileNotificationSettingViewModel.UIEvent> {
    private fun showSuccessCallbackDelayed1() {
        // Reads uiState when it runs, not when it is built, so it acts on whatever skip flag the
        // state holds at that moment. It is passed for every handled event, so the daily challenge
        // schedule is reapplied even after, say, a comments change.
        val onSuccessCallback: () -> Unit = {
            if (uiState.value.isSkipDailyChallengeNotification) {
                dailyChallengesViewModel.cancelScheduledNotifications(context)
            } else {
                dailyChallengesViewModel.scheduleNotificationNextDays(context, true)
            }
        }
        viewModel.updateNotificationSetting(onSuccessCallback)
    }

    override suspend fun emit(value: ProfileNotificationSettingViewModel.UIEvent) {
        // In every branch the state is changed before updateNotificationSetting is called. Events
        // of any other type fall to the empty else branch and are ignored.
        when (value) {
            is UIEvent.ChangeSkipSharePhotoNotification -> {
                viewModel.stateFlow.update { state ->
                    state.copy(isSkipSharePhotoNotification = !value.isSkip)
                }
                showSuccessCallbackDelayed1()
            }

            is UIEvent.ChangeSkipDailyChallengeNotification -> {
                viewModel.stateFlow.update { state ->
                    state.copy(isSkipDailyChallengeNotification = !value.isSkip)
                }
                showSuccessCallbackDelayed1()
            }

            is UIEvent.ChangeWhatsUpNotification -> {
                viewModel.updateWhatsUpNotification(value.option)
                showSuccessCallbackDelayed1()
            }

            is UIEvent.ChangeNewFollowersNotification -> {
                viewModel.updateNewFollowersNotification(value.option)
                showSuccessCallbackDelayed1()
            }

            is UIEvent.ChangeCommentsNotification -> {
                viewModel.updateCommentsNotification(value.option)
                showSuccessCallbackDelayed1()
            }

            is UIEvent.ChangeReactionsNotification -> {
                viewModel.updateReactionsNotification(value.option)
                showSuccessCallbackDelayed1()
            }

            else -> {}
        }
    }
}

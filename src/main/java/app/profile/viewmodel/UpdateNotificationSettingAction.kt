/*
 * Saves the profile's notification settings. On invoke it snapshots the current state and logs the
 * request, then in viewModelScope collects a flow that runs updateProfileNotificationSetting for
 * the current user. Each response goes to processResponse, which hands success to
 * UpdateNotificationSettingLambda and failure to ResponseFailureHandler.
 */
package app.profile.viewmodel

import androidx.lifecycle.viewModelScope
import app.profile3.updateProfileNotificationSetting
import app.util.logD as d
import com.jalvivio.belrara.constants.Response
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

internal class UpdateNotificationSettingAction(
    private val viewModel: ProfileNotificationSettingViewModel,
    private val onSuccess: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // Values are read once here, so later state changes do not alter the request or the
        // success handling.
        val currentState = viewModel.stateFlow.value
        val isSkipSharePhotoNotification = currentState.isSkipSharePhotoNotification
        val isSkipDailyChallengeNotification = currentState.isSkipDailyChallengeNotification

        // Prepare notification settings for API call
        val whatsUpNotification = currentState.whatsUpNotification.name
        // Like whatsUpNotification, each setting is sent as its enum constant name.
        val newFollowersNotification = currentState.newFollowersNotification.name
        val commentsNotification = currentState.commentsNotification.name
        val reactionsNotification = currentState.reactionsNotification.name

        val requestMsg = "updateProfileNotificationSetting(isSkipSharePhotoNotification=$isSkipSharePhotoNotification" +
                " isSkipDailyChallengeNotification=$isSkipDailyChallengeNotification" +
                " whatsUpNotification=$whatsUpNotification" +
                " newFollowersNotification=$newFollowersNotification" +
                " commentsNotification=$commentsNotification" +
                " reactionsNotification=$reactionsNotification)"
        d("ProfileNotificationSettingViewModel", requestMsg)

        viewModel.viewModelScope.launch {
            // Throws inside the coroutine when getUser2 returns null.
            val user = viewModel.getUser2()!!
            // The flow is cold, so the update call runs once, when collect starts it. In the
            // success handler, this is the launching CoroutineScope. The values captured before
            // launch, plus the caller's onSuccess, are passed along.
            flow<Response<*>> {
                updateProfileNotificationSetting(
                    user.id,
                    isSkipSharePhotoNotification,
                    viewModel.profileUseCases,
                    isSkipDailyChallengeNotification,
                    whatsUpNotification,
                    newFollowersNotification,
                    commentsNotification,
                    reactionsNotification
                )
            }
                .collect { response ->
                    viewModel.processResponse(
                        response = response,
                        onSuccess = { ok -> UpdateNotificationSettingLambda(
                            this,
                            viewModel,
                            whatsUpNotification,
                            newFollowersNotification,
                            commentsNotification,
                            reactionsNotification,
                            onSuccess,
                            isSkipSharePhotoNotification,
                            isSkipDailyChallengeNotification
                        ).invoke(ok) },
                        onError = ResponseFailureHandler(this, viewModel)
                    )
                }
        }
    }
}

/*
 * Saves the edited profile. It first puts the view model into its loading state, then reports to
 * analytics which fields change, then runs the profile update and sends each response to success
 * or error handling.
 */
package app.profile.viewmodel

import app.tracking.AnalyticsTracker
import app.profile.params.SaveProfileParams
import app.profile3.updateProfileFields
import com.jalvivio.belrara.constants.Response
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.AppLogger
import org.json.JSONObject

class SaveProfile(
    private val viewModel: MyProfileEditViewModel,
    private val profileData: SaveProfileParams,
) {
    suspend operator fun invoke(
        coroutineScope: CoroutineScope
    ) {
        viewModel.emitLoadingState(true)

        // When getUser2 returns null, analytics is skipped but the update still runs.
        val userEntity = viewModel.getUser2()
        if (userEntity != null) {
            val props = JSONObject()
            // Each flag compares the requested value with the stored user. For example, an
            // unchanged username with a new photoURL gives false for the first flag and true for
            // the second.
            props.put("Update username?", profileData.username != userEntity.username)
            props.put("Update avatar?", profileData.photoURL != userEntity.photoURL)
            props.put("Accepted searched by username", profileData.canSearchByUsername)
            AnalyticsTracker.trackEvent(
                eventName = "Update profile",
                eventProps = props
            )
        }

        // Each emitted response is handled in turn; completion goes to ProfileLaunchLambda.
        flow<Response<*>> { updateProfileFields(profileData, viewModel.profileUseCases) }.collect {
            // Success goes on to ProfileLaunchLambda with the same scope that was passed to
            // invoke.
            viewModel.processResponse(
                response = it,
                // onError shows the message, so it is not shown here a second time.
                showErrorDialog = false,
                onSuccess = { ok -> ProfileLaunchLambda(coroutineScope, viewModel).invoke(ok) },
                onError = { message: String ->
                    AppLogger.d(tag = "MyProfileEditViewModel", msg = "responseHandler FAIL")
                    coroutineScope.launch {
                        // Launched in the coroutineScope passed to invoke, so the error is shown
                        // apart from the collect loop.
                        viewModel.showError(message, true)
                    }
                })
        }
    }
}

package app.profile.viewmodel

import app.tracking.AnalyticsTracker
import editprofile.ProfileParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.AppLogger
import org.json.JSONObject

class SaveProfile(
    private val viewModel: MyProfileEditViewModel,
    private val profileData: ProfileParams,
) {
    suspend operator fun invoke(
        coroutineScope: CoroutineScope
    ) {
        viewModel.setLoading(true)

        // Analytics are sent only when a user is signed in; the profile update runs either way.
        val userEntity = viewModel.getUser2()
        if (userEntity != null) {
            val props = JSONObject()
            // Compares the new params with the stored user, so the flags show whether this save
            // changed username or avatar.
            props.put("Update username?", profileData.username != userEntity.username)
            props.put("Update avatar?", profileData.photoURL != userEntity.photoURL)
            props.put("Accepted searched by username", profileData.allowSearchByUsername)
            AnalyticsTracker.track(
                event = "Update profile",
                props = props
            )
        }

        // Each emitted response is handled in turn; completion goes to ComposeCalls.
        viewModel.profileUseCases.updateProfileFields(profileData).collect {
            viewModel.processResponseWithDefaults(
                response = it,
                processCompletion = ComposeCalls( coroutineScope, viewModel),
                processNoNetworkError = { message: String ->
                    AppLogger.d(tag = "MyProfileEditViewModel", msg = "responseHandler FAIL")
                    coroutineScope.launch {
                        viewModel.showError(message, true)
                    }
                })
        }
    }
}

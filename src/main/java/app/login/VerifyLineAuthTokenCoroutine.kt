/*
 * Emits a loading state, then collects the repository's verifyAuthToken flow for the profile's
 * user ID and passes each response to processResponse. Success goes to LineAuthSuccessHandler and
 * errors to StringResultLauncher, both launching in the caller's scope.
 */
package app.login

import android.app.Activity
import com.linecorp.linesdk.LineProfile
import kotlinx.coroutines.CoroutineScope

class VerifyLineAuthTokenCoroutine(
    private val viewModel: VerifyViewModel,
    private val profile: LineProfile,
    private val authToken: String,
    private val activity: Activity
) {

    suspend fun invoke(scope: CoroutineScope) {
        viewModel.emitLoadingState(isLoading = true)

        // collect suspends until the flow completes, so invoke returns only after every response
        // has been passed on.
        viewModel.authUseCases.repository.verifyAuthToken(profile.userId, authToken, activity).collect {
            viewModel.processResponse(
                response = it,
                onSuccess = LineAuthSuccessHandler(scope, profile, viewModel),
                onError = StringResultLauncher(scope, viewModel),
            )

        }
    }

}

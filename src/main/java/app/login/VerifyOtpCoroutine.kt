/*
 * Verifies the entered OTP: it shows loading, collects the repository's verification flow, and
 * passes each response to processResponse with resend and error handlers bound to one scope.
 */
package app.login

import android.app.Activity
import kotlinx.coroutines.CoroutineScope

class VerifyOtpCoroutine(
    private val viewModel: PhoneLoginViewModel,
    private val activity: Activity
) {
    suspend fun invokeSuspend(scope: CoroutineScope) {
        viewModel.emitLoadingState(isLoading = true)
        // The code is read once, when verification starts.
        val otpFlow = viewModel.authUseCases.repository.verifyOtp(activity, viewModel.stateFlow.value.otpCode)
        otpFlow.collect { value ->
            viewModel.processResponse(value, ResendOtpHandler(scope, viewModel), OtpErrorHandler(scope, viewModel))
        }
    }
}

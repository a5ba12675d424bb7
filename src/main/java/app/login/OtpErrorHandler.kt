package app.login

import app.tracking.AnalyticsTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import util.exec.ExecutorHolder

class OtpErrorHandler(private val scope: CoroutineScope, private val viewModel: PhoneLoginViewModel) : (String) -> Unit {

    /**
     * Each failure starts its own coroutine in the given scope, so this can be called from
     * non-suspending callbacks.
     */
    override fun invoke(errorMessage: String) {
        scope.launch {
            // checks the resume result together with the log tag and message
            ExecutorHolder.validate(Unit, "PhoneLoginViewModel", "tag", "Failed verify OTP", "msg")
            // clear the entered verification code
            viewModel.stateFlow.update { it.copy(otpCode = "") }
            // The code is cleared before the error is shown, so the user retypes it from an empty
            // field.
            viewModel.showError(errorMessage)
            AnalyticsTracker.trackResult("SMS Verify", errorMessage, true)
        }
    }
}

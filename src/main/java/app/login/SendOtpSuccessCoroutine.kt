/*
 * After a successful OTP send, it records the result, shows a success message, and then emits
 * SentOtp so the screen can continue.
 */
package app.login

import app.tracking.AnalyticsTracker
import com.jalvivio.belrara.R

suspend fun SendOtpSuccessCoroutine(
    viewModel: PhoneLoginViewModel
) {

    AnalyticsTracker.trackResult("SMS Send", null, true)

    val message = viewModel.appContext.getString(R.string.otp_send_success)
    viewModel.emitSuccessState(message)
    viewModel.uiEffects.emit(PhoneLoginViewModel.UiEvent.SentOtp)
}

/*
 * Routes login UI events to the view model and navigation. OnSendOtp starts sending an OTP.
 * OnVerify verifies the code, but only when the view model reports a network connection.
 * OnInputOtp copies typed input into stateFlow. OnGoBack clears states, then pops back to the
 * start destination. Any other event is ignored.
 */
package app.login

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.helpers.popToStartDestination
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class EffectCollector(
    private val viewModel: PhoneLoginViewModel,
    private val navController: NavController
) : FlowCollector<PhoneLoginViewModel.UiEvent> {
    override suspend fun emit(value: PhoneLoginViewModel.UiEvent) {
        when (value) {
            is PhoneLoginViewModel.UiEvent.OnSendOtp -> viewModel.sendOtp(value.activity)
            is PhoneLoginViewModel.UiEvent.OnVerify -> {
                val activity = value.activity
                if (viewModel.hasNetworkConnection()) {
                    // Verification is launched in viewModelScope, so emit returns at once and the
                    // work is not cancelled along with the collector's coroutine.
                    viewModel.viewModelScope.launch {
                        viewModel.verifyOtpCode(activity)
                    }
                }
            }
            is PhoneLoginViewModel.UiEvent.OnInputOtp -> viewModel.stateFlow.update { state ->
                state.copy(otpCode = value.otp)
            }
            is PhoneLoginViewModel.UiEvent.OnGoBack -> {
                viewModel.clearStates()
                navController.popToStartDestination()
            }
            else -> {}
        }
    }
}

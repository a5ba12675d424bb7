/*
 * Dispatches each UiEvent collected from the login view model's flow. Input and OTP events become
 * view-model calls, SentOtp navigates to the verify screen, and OnGoBack clears the view model's
 * states before popping back to the start destination. Any other event is ignored without effect.
 */
package app.login

import androidx.navigation.NavHostController
import kotlinx.coroutines.flow.FlowCollector
import app.login.PhoneLoginViewModel.UiEvent
import app.helpers.popToStartDestination
import app.navigation.LoginRoute
import app.login.PhoneLoginViewModel

class LoginEventCollector(
    private val viewModel: PhoneLoginViewModel,
    private val navController: NavHostController,
) : FlowCollector<UiEvent> {

    override suspend fun emit(value: UiEvent) {
        when (value) {
            is UiEvent.OnSendOtp -> viewModel.sendOtp(value.activity)
            is UiEvent.OnSelectCountry -> viewModel.updateSelectedCountry(value.country)
            is UiEvent.OnInputPhoneNumber -> viewModel.updatePhoneNumber(value.phNo)
            is UiEvent.SentOtp -> navController.navigate(LoginRoute.LoginVerifyScreen.instance.route)
            is UiEvent.OnGoBack -> {
                viewModel.clearStates()
                navController.popToStartDestination()
            }
            else -> {}
        }
    }

}

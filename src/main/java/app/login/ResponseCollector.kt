/*
 * Turns each Response<Boolean> from the OTP send flow into view-model actions. Every value goes to
 * processResponse, whose success callback launches SendOtpSuccessCoroutine and whose error
 * callback launches SendOtpFailureEffect with the message, both in the collecting scope.
 */
package app.login

import com.jalvivio.belrara.constants.Response
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ResponseCollector(
    private val scope: CoroutineScope,
    private val viewModel: PhoneLoginViewModel
) : FlowCollector<Response<Boolean>> {

    override suspend fun emit(value: Response<Boolean>) {
        viewModel.processResponse(value, {
            scope.launch {
                SendOtpSuccessCoroutine(viewModel)
            }
        }, { errorMessage: String ->
            scope.launch(block = SendOtpFailureEffect(errorMessage, null, viewModel) as suspend CoroutineScope.() -> Unit)
        })
    }
}

package app.login

import com.jalvivio.belrara.constants.Response
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ResponseCollector(
    private val scope: CoroutineScope,
    private val viewModel: PhoneLoginViewModel
) : FlowCollector<Response> {

    override suspend fun emit(value: Response) {
        // Success and failure each start a new coroutine in the collecting scope, so emit returns
        // before either handler finishes.
        viewModel.processResponseWithDefaults(value, {
            scope.launch {
                SendOtpSuccessCoroutine(viewModel)
            }
        }, { errorMessage: String ->
            scope.launch {
                viewModel.emitErrorFromFirebaseAuth(errorMessage)
            }
        })
    }
}

/*
 * Function object that, on each call, launches the token-failure effect for the view model in the
 * scope it was given.
 */
package app.login

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StringResultLauncher(
    private val scope: CoroutineScope,
    private val viewModel: VerifyViewModel
): (String) -> Unit {
    override fun invoke(it: String) {
        scope.launch(block = VerifyTokenFailureEffect(viewModel, null) as suspend CoroutineScope.() -> Unit)
    }
}

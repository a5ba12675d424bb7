/*
 * Shows the generic action error message through the view model, passing true as the second
 * argument of showError.
 */
package app.timeline.viewmodel

import com.jalvivio.belrara.R
import kotlinx.coroutines.CoroutineScope

class ErrorToastLambda(
    private val viewModel: BasePhotoActionViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.showError(
            viewModel.appContext.getString(R.string.action_error_msg),
            true
        )
    }
}

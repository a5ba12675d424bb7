/*
 * Shows a success or error message for a finished download using string resources, then clears the
 * loading state.
 */
package app.timeline.viewmodel

import com.jalvivio.belrara.R
import kotlinx.coroutines.CoroutineScope

class DownloadResultToastLambda(
    private val success: Boolean,
    private val viewModel: BasePhotoActionViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        if (success) {
            viewModel.emitSuccessState(
                viewModel.appContext.getString(R.string.photo_downloaded)
            )
        } else {
            viewModel.showError(
                viewModel.appContext.getString(R.string.action_error_msg)
            )
        }
        // This runs after both branches, so loading ends whether or not the save succeeded.
        viewModel.emitLoadingState(false)
    }
}

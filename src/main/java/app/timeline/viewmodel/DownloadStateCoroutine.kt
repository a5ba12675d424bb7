package app.timeline.viewmodel

import com.jalvivio.belrara.R

/** Coroutine that emits a success or error state depending on download result. */
class DownloadStateCoroutine(
    private val succeeded: Boolean,
    private val viewModel: BasePhotoActionViewModel
) {
    suspend fun run() {
        if (succeeded) {
            viewModel.emitSuccessState(viewModel.appContext.getString(R.string.txt_save_success))
        } else {
            viewModel.showError(viewModel.appContext.getString(R.string.txt_something_went_wrong))
        }
        // Loading is cleared after either outcome, so a failed save does not leave the spinner on.
        viewModel.emitLoadingState(false)
    }
}

package app.timeline.viewmodel

import com.jalvivio.belrara.R
import kotlinx.coroutines.CoroutineScope

/** Coroutine that shows an error when photo deletion fails. */
class DeletePhotoCoroutine2(private val viewModel: BasePhotoActionViewModel) {
    suspend fun run() {
        // Passes true as the second argument, unlike the download failure path, which omits it.
        viewModel.showError(viewModel.appContext.getString(R.string.txt_something_went_wrong), true)
    }

    suspend operator fun invoke(scope: CoroutineScope) = run()
}

/** The failed-delete coroutine under the name DeletePhotoOnError launches it by. */
typealias DeletePhotoFailedCoroutine = DeletePhotoCoroutine2

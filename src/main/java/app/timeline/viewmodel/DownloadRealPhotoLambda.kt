/*
 * Downloads a photo's bitmap through the request queue and hands it to the photo use case to save.
 * DownloadRealPhotoCallback then reports how the save turned out.
 */
package app.timeline.viewmodel

import app.friend.data.logError
import app.imageloader.BitmapRequestQueue
import com.jalvivio.belrara.data.model.Photo
import kotlinx.coroutines.CoroutineScope

class DownloadRealPhotoLambda(
    private val viewModel: BasePhotoActionViewModel,
    private val downloadTask: BitmapRequestQueue,
    private val photo: Photo
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        try {
            viewModel.emitLoadingState(true)
            val bitmap = downloadTask.enqueue().await()
            viewModel.getPhotoUseCase().saveContent(
                photo,
                bitmap,
                viewModel.appContext,
                DownloadRealPhotoCallback(viewModel)
            )
        } catch (ex: Exception) {
            // On the success path the loading flag stays set for the callback path to clear. On
            // failure it is cleared here and an error is shown.
            logError(ex, "DownloadRealPhotoLambda")
            viewModel.emitLoadingState(false)
            viewModel.showError()
        }
    }
}

/*
 * Saves a video URL to the Movies folder, or otherwise the image URL to Pictures, under a file
 * name taken from that URL.
 */
package app.timeline.viewmodel

import android.os.Environment
import com.jalvivio.belrara.data.model.Photo
import com.jalvivio.belrara.data.model.isVideo

/**
 * Coroutine that saves a photo or video to the device, records the analytics event
 * and reports the result.
 */
class DownloadItemCoroutine(
    private val viewModel: BasePhotoActionViewModel,
    private val photo: Photo
) {
    suspend fun run() {
        // Loading is cleared later by DownloadStateCoroutine, reached through the callback.
        viewModel.emitLoadingState(true)
        val context = viewModel.appContext
        val callback = DownloadItemCallback(viewModel)
        val saved =
            if (photo.isVideo()) {
                MediaSaver.saveToPublicDirectory(
                    context,
                    photo.videoURL,
                    FileNameHelper.fromUrl(photo.videoURL),
                    Environment.DIRECTORY_MOVIES
                )
            } else {
                MediaSaver.saveToPublicDirectory(
                    context,
                    photo.imageURL,
                    FileNameHelper.fromUrl(photo.imageURL),
                    Environment.DIRECTORY_PICTURES
                )
            }
        // Tracked whether or not the save succeeded.
        EventTracker.track("Save content", contentProperties = TrackEventHelper.photoProperties(photo))
        // The callback launches a separate coroutine, so the success or error state is emitted
        // after this call returns.
        callback(saved)
    }
}

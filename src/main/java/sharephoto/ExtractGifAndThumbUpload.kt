/*
 * Uploads the GIF preview, the thumbnail bitmap and the video at the same time, then shares the
 * three resulting URLs through the view model. If any upload returns null or throws, the photo
 * data is refreshed instead of sharing. The loading state is set to false on every path once the
 * work ends.
 */
package sharephoto

import android.graphics.Bitmap
import android.util.Log
import com.jalvivio.belrara.data.model.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import app.helpers.FirebaseHelpers
import kotlinx.coroutines.coroutineScope

private const val TAG = "SharePhotoScreenViewModel"

internal class ExtractGifAndThumbUpload(
  private val viewModel: SharePhotoViewModel,
  private val user: User,
  private val gifPath: String,
  private val thumbnail: Bitmap,
  private val videoPath: String,
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    try {
      // All three uploads start concurrently in the given scope, and awaitAll returns their
      // results in list order, so the destructuring maps entry one to gifURL, two to imageURL and
      // three to videoURL; reordering the list would swap the URLs.
      val (gifURL, imageURL, videoURL) = listOf(
        scope.async { FirebaseHelpers.uploadFile(gifPath, user.id, "image/gif") },
        scope.async { FirebaseHelpers.uploadBitmap(thumbnail, user.id) },
        scope.async { FirebaseHelpers.uploadFile(videoPath, user.id, "video/mp4") }
      ).awaitAll()

      Log.i(TAG, "uploaded video gifURL: $gifURL")
      Log.i(TAG, "uploaded video imageURL: $imageURL")
      Log.i(TAG, "uploaded video imageURL: $videoURL")

      // A share is sent only when every upload produced a URL; a single null result falls back to
      // refreshing the photo data.
      if (imageURL != null && videoURL != null && gifURL != null) {
        viewModel.sendShare(
          user = user,
          imageURL = imageURL,
          videoURL = videoURL,
          gifURL = gifURL,
        )
      } else {
        viewModel.refreshPhotoData()
      }
    } catch (e: Exception) {
      Log.e(TAG, e.stackTraceToString())
      viewModel.refreshPhotoData()
    } finally {
      // This runs after a share, after a null result and after a caught exception alike, so the
      // loading indicator is cleared on each of those paths.
      viewModel.emitLoadingState(false)
    }
  }
}

/** Uploads the watermarked video with its GIF preview and thumbnail, then shares them. */
internal suspend fun sendWatermarkedGif(
  viewModel: SharePhotoViewModel,
  user: User,
  gifPath: String,
  thumbnail: Bitmap,
  videoPath: String,
) = coroutineScope {
  ExtractGifAndThumbUpload(viewModel, user, gifPath, thumbnail, videoPath).invoke(this)
}

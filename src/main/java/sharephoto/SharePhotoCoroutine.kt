/*
 * Turns a captured image into a full-size JPEG and a thumbnail, uploads both at the same time, and
 * hands the resulting URLs to the view model's share step. The loading indicator is switched on
 * first and switched off on every path that returns normally. If preparing either bitmap or
 * uploading either file fails, photo data is refreshed instead of sharing.
 */
package sharephoto

import android.util.Log
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import app.helpers.FirebaseHelpers
import app.util.BitmapUtils
import com.jalvivio.belrara.data.model.User

internal class SharePhotoCoroutine(
    private val viewModel: SharePhotoScreenBaseViewModel,
    private val photo: ImageBitmap,
    private val user: User
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.emitLoadingState(true)

        // Re-encodes the full image as JPEG at quality 90; the thumbnail is sized with the current
        // camera ratio.
        val finalBitmap = BitmapUtils.recompressJpeg(
            photo.asAndroidBitmap(),
            quality = 90
        )
        val thumbBitmap = viewModel.resizeBitmap(
            photo,
            viewModel.state.value.cameraRatioMode.ratio
        )

        // Either bitmap missing aborts before any upload starts.
        if (finalBitmap == null || thumbBitmap == null) {
            Log.d("SharePhotoScreenViewModel", "Could not resize bitmap")
            viewModel.refreshPhotoData()
            return viewModel.emitLoadingState(false)
        }

        // Both uploads start right away in the given scope and run concurrently.
        val uploadImageURL =
            scope.async {
                FirebaseHelpers.uploadBitmap(
                    finalBitmap,
                    user.id
                )
            }

        val uploadThumbURL =
            scope.async {
                FirebaseHelpers.uploadBitmap(
                    thumbBitmap,
                    user.id
                )
            }

        // The destructuring order follows the list order, so the first value is the full image URL
        // and the second is the thumbnail URL.
        val (imageURL, thumbURL) = listOf(uploadImageURL, uploadThumbURL).awaitAll()


        Log.d("SharePhotoScreenViewModel", "uploaded photo imageURL: $imageURL")
        Log.d("SharePhotoScreenViewModel", "uploaded photo thumbURL: $thumbURL")

        // Both URLs are needed; one null URL aborts the whole share.
        if (imageURL != null && thumbURL != null) {
            viewModel.sendShare(
                user = user, imageURL = imageURL, thumbURL = thumbURL
            )
        } else {
            Log.d("SharePhotoScreenViewModel", "Could not upload image")
            viewModel.refreshPhotoData()
            return viewModel.emitLoadingState(false)
        }
        viewModel.emitLoadingState(false)
    }
}

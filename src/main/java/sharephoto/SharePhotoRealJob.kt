/*
 * Uploads a photo, its thumbnail and a resized frame image, then passes the three resulting links
 * to the view model for sharing. run turns loading on and re-encodes the two images as JPEG at
 * quality 90. It resizes the frame to the camera ratio in the view model's current state. If any
 * image or upload result is null it refreshes photo data instead of sharing. The three uploads run
 * concurrently in the caller's scope and are awaited together.
 */
package sharephoto

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import com.jalvivio.belrara.data.model.User
import app.helpers.FirebaseHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import app.util.BitmapUtils

class SharePhotoRealJob(
    private val viewModel: SharePhotoScreenBaseViewModel,
    private val originalImage: ImageBitmap,
    private val thumbImage: ImageBitmap,
    private val frameImage: ImageBitmap,
    private val user: User
) {
    suspend fun run(scope: CoroutineScope) {
        LogUtils.d("SharePhotoScreenViewModel", "sharePhotoReal launched")
        viewModel.setLoading(true)

        // Re-compressing the bitmap
        val compressedImage = BitmapUtils.recompressJpeg(originalImage.asAndroidBitmap(), 90)
        val compressedThumbImage = BitmapUtils.recompressJpeg(thumbImage.asAndroidBitmap(), 90)
        val compiledFrameImage = viewModel.resizeBitmap(frameImage, viewModel.state.value.cameraRatioMode.ratio)

        // A null from any of the three preparation steps skips every upload, so nothing partial is
        // sent.
        if (compressedImage == null || compressedThumbImage == null || compiledFrameImage == null) {
            LogUtils.d("SharePhotoScreenViewModel", "Could not resize bitmap")
            viewModel.refreshPhotoData()
        } else {
            LogUtils.d("SharePhotoScreenViewModel", "sharePhotoReal started")
            // async here creates children of the passed scope, so the uploads run alongside each
            // other and are tied to that scope's lifetime.
            scope.run {
                // upload the images in parallel & on finish get their links
                val deferredImage = async {
                    FirebaseHelpers.uploadBitmap(compressedImage, user.id)
                }

                val deferredThumb = async {
                    FirebaseHelpers.uploadBitmap(compressedThumbImage, user.id)
                }

                val deferredOriginalFrame = async {
                    FirebaseHelpers.uploadBitmap(compiledFrameImage, user.id)
                }

                // awaitAll returns results in list order, so the destructuring maps to image,
                // thumbnail and frame in that order; if any upload throws, awaitAll throws too.
                val (imageURL, thumbURL, originalFrame) = listOf(
                    deferredImage,
                    deferredThumb,
                    deferredOriginalFrame
                ).awaitAll()

                LogUtils.d("SharePhotoScreenViewModel", "uploaded photo imageURL: $imageURL")
                LogUtils.d("SharePhotoScreenViewModel", "uploaded photo thumbURL: $thumbURL")
                LogUtils.d("SharePhotoScreenViewModel", "uploaded photo thumbURL: $originalFrame")
                // Sharing requires all three links; one missing link discards the others and falls
                // back to refreshing.
                if (imageURL == null || thumbURL == null || originalFrame == null) {
                    LogUtils.d("SharePhotoScreenViewModel", "Could not upload image")
                    viewModel.refreshPhotoData()
                } else {
                    viewModel.sendShare(
                        user = user,
                        imageURL = imageURL,
                        thumbURL = thumbURL,
                        originalFrameURL = originalFrame
                    )
                }
            }
        }
        // Reached after either the share or a refresh, so the loading flag ends off on both
        // outcomes.
        viewModel.setLoading(false)
    }
}

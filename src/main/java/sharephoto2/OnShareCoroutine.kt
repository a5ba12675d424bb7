/*
 * Suspending bridge that hands the share and combined capture queues to the view model's share
 * step.
 */
package sharephoto2

import app.imageloader.BitmapRequestQueue
import sharephoto.SharePhotoScreenViewModel

internal suspend fun onShareCoroutine(
    viewModel: SharePhotoScreenViewModel,
    shareCaptureController: BitmapRequestQueue,
    combinedCaptureController: BitmapRequestQueue,
) {
    viewModel.onShare(shareCaptureController, combinedCaptureController)
}

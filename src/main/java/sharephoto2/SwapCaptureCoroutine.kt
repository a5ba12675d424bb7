/*
 * Suspending bridge that passes the swap capture queue and completion callback to the view model's
 * swap step.
 */
package sharephoto2

import app.imageloader.BitmapRequestQueue
import sharephoto.SharePhotoScreenViewModel

internal suspend fun swapCaptureCoroutine(
    viewModel: SharePhotoScreenViewModel,
    captureController: BitmapRequestQueue,
    onDone: () -> Unit,
) {
    viewModel.onSwapReal(captureController, onDone)
}

/*
 * Captures the composable bound to the capture controller as a bitmap, waits for it, then passes
 * it to the view model's download.
 */
package app.profile.onboardingqr

import app.friend.viewmodel.QRCodeViewModel
import dev.shreyaspatil.capturable.controller.CaptureController

suspend fun ProfileQrDownloadCoroutine(
    captureController: CaptureController,
    viewModel: QRCodeViewModel
) {
    val bitmapAsync = captureController.captureAsync()
    val bmp2 = bitmapAsync.await()
    viewModel.download(bmp2)
}

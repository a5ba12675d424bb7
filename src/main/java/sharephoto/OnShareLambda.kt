/*
 * Captures the drawing from the first bitmap queue and stores the awaited result in the view-model
 * state field that matches the current mode, then triggers sharing. A non-null recorded video URI
 * selects video mode. Otherwise, the presence of a second WhatsUp image decides between sharing a
 * plain photo and also capturing a combined image from the second queue. Any exception is logged
 * and reported through the view model's error display.
 */
package sharephoto

import app.imageloader.BitmapRequestQueue
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import logging.logError

class OnShareLambda(
    private val photoSource: BitmapRequestQueue,
    private val viewModel: SharePhotoScreenBaseViewModel,
    private val watermarkSource: BitmapRequestQueue
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        try {
            val bitmapText =
                photoSource.enqueue().await()

            val videoUri = viewModel.state.value.recordedVideoUri
            if (videoUri != null) {
                // video mode
                viewModel.mutableState.update { state ->
                    state.copy(
                        capturedDrawingVideoMode = bitmapText
                    )
                }
                viewModel.shareVideo()
            } else {
                // photo mode
                if (viewModel.state.value.capturedWhatsUpImageBitmap2 == null) {
                    viewModel.mutableState.update { state ->
                        state.copy(
                            capturedDrawingPhotoMode = bitmapText
                        )
                    }
                    viewModel.shareCapturedPhoto()
                } else {
                    // With a WhatsUp image, capture the drawing first, then the combined image
                    viewModel.mutableState.update { state ->
                        state.copy(
                            capturedWhatsUpDrawingImageBitmap1 = bitmapText
                        )
                    }
                    // Pauses 500 ms after the drawing is stored in state, so the combined image is
                    // requested from the second queue only after that update.
                    delay(500)

                    val resultBitmapText =
                        watermarkSource.enqueue().await()

                    viewModel.mutableState.update { state ->
                        state.copy(
                            capturedWhatsUpImageCombinedBitmap = resultBitmapText
                        )
                    }
                    viewModel.shareCapturedPhoto()

                }
            }
        } catch (e: Exception) {
            logError(throwable = e, tag = "SharePhotoScreenViewModel")
            viewModel.showError()
        }
    }
}

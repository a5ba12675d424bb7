package app.camera.viewmodel

import android.net.Uri
import androidx.core.net.toUri
import com.arthenica.ffmpegkit.FFmpegKitConfig
import kotlinx.coroutines.flow.update
import kotlin.math.roundToInt
import logging.logError

/**
 * Processes the selected video with FFmpeg and reports the result
 * through the [VideoCropperViewModel].
 *
 * @property viewModel  The ViewModel providing cropVideo() and UI updates.
 * @property orgVideoUri  URI of the source video input.
 * @property frameRate  Frame rate to apply when re-encoding the output clip.
 */
internal class ProcessVideoContinuation(
    private val viewModel: VideoCropperViewModel,
    private val orgFrameWidth: Float,
    private val orgFrameHeight: Float,
    private val curFrameWidth: Float,
    private val curFrameHeight: Float,
    private val orgVideoWidth: Int,
    private val orgVideoHeight: Int,
    private val curVideoWidth: Float,
    private val curVideoHeight: Float,
    private val orgVideoUri: Uri,
    private val frameRate: Int,
) {

    /**
     * Runs the processing.
     *
     * This:
     * 1. Cancels any existing FFmpeg session.
     * 2. Emits a "processing started" UI state.
     * 3. Rounds the crop geometry to whole pixels.
     * 4. Prepares a temporary output video file.
     * 5. Runs FFmpeg to crop the video into that file.
     * 6. Emits the cropped video event and a "processing finished" UI state.
     *
     * Errors are logged.
     */
    suspend operator fun invoke() {
        // Any exception is logged and isProcessingVideo is reset; no VideoCropped event
        // is sent after a failure.
        try {
            // Cancel previous video processing (if any)
            FFmpegKitConfig.nativeFFmpegCancel(0)

            // Set UI state: processing started
            viewModel._state.update { it.copy(isProcessingVideo = true) }
            // Round the float crop geometry to whole pixels
            val videoProperties = VideoProperties(
                orgFrameWidth.roundToInt(),
                orgFrameHeight.roundToInt(),
                curFrameWidth.roundToInt(),
                curFrameHeight.roundToInt(),
                curFrameWidth.roundToInt(),
                curFrameHeight.roundToInt(),
                orgVideoWidth,
                orgVideoHeight,
                curFrameWidth,
                curFrameHeight,
                curVideoWidth.roundToInt(),
                curVideoHeight.roundToInt(),
            ).apply {
                // If the frame is wider than the video, take the full video width
                // and center it horizontally with padding.
                if (curFrameWidth > orgVideoWidth) {
                    // When the frame is wider than the video, the whole width is kept and the
                    // extra width is split evenly, e.g. frame 1200 and video 1000 gives 100 px of
                    // padding on each side.
                    cropX = 0
                    cropWidth = orgVideoWidth
                    padWidth = ((curFrameWidth - orgVideoWidth) / 2).roundToInt()
                }

                // Same logic as above but for vertical centering / padding
                if (curFrameHeight > orgVideoHeight) {
                    // Vertical works the same way: frame 900 and video 800 gives padHeight 50.
                    cropY = 0
                    cropHeight = orgVideoHeight
                    padHeight = ((curFrameHeight - orgVideoHeight) / 2).roundToInt()
                }
            }

            // Prepare the output video file location
            viewModel.prepareTempOutput(orgVideoUri, videoProperties)

            // Run FFmpeg crop operation
            viewModel.cropVideo(orgVideoUri.path.toString(), frameRate, videoProperties)

            // Emit video processing completed event
            val outputUri = videoProperties.label.toUri()
            // The event is queued on the view model scope, so the state reset below can happen
            // before a collector sees the event.
            viewModel._events.emit(VideoCropperViewModel.Event.VideoCropped(outputUri))
            viewModel._state.update { it.copy(isProcessingVideo = false) }
        } catch (e: Exception) {
            logError(e, "VideoCropperViewModel")
            viewModel._state.update { it.copy(isProcessingVideo = false) }
        }
    }
}

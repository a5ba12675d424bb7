/*
 * Builds a short animated GIF and a thumbnail from a video file, then hands both to a callback
 * that launches sendWatermarkedGif. Up to four frames are sampled with MediaMetadataRetriever,
 * resized, and encoded in memory by setting GifEncoder's fields directly in this order: header,
 * settings, frames, then trailer. The bytes are saved to a timestamped file in app storage. If no
 * frame can be extracted, or if encoding or saving fails, the view model's failure handler runs
 * instead. On success, the first sampled frame becomes the thumbnail.
 */
package sharephoto

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever

import logging.logError
import app.helpers.FileManager
import app.util.BitmapUtils
import java.io.ByteArrayOutputStream
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class OnSuccessAddWatermarkLambda(
    private val viewModel: SharePhotoScreenBaseViewModel,
    private val inputFile: String,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        val context = viewModel.appContext
        val cameraRatio = viewModel.state.value.cameraRatioMode.ratio

        // Receives the thumbnail and the GIF once both are ready
        val callback = GifThumbCallback(viewModel, inputFile)

        val retriever = MediaMetadataRetriever()
        retriever.setDataSource(inputFile)

        // Extract 4 frames for the GIF from the source video first
        val frameList = ArrayList<android.graphics.Bitmap>()
        val videoFrameCount =
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_FRAME_COUNT)
                ?.toInt()
        if (videoFrameCount != null) {
            // Sample 4 evenly spaced frames across the video
            val step = videoFrameCount / 5
            val sampleFrameIndicesGif =
                arrayOf(step, step * 2, step * 3, step * 4)
            for (i in sampleFrameIndicesGif) {
                val frameBitmap = try {
                    retriever.getFrameAtIndex(i)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                // Frames that throw or come back null are skipped, so the list may hold fewer than
                // four entries.
                if (frameBitmap == null) continue
                val resizedBitmap = BitmapUtils.resizeBitmapIfNeeded(frameBitmap, 300, cameraRatio)
                if (resizedBitmap != null) {
                    frameList.add(resizedBitmap)
                }
            }
        }

        // The list is empty when the frame-count metadata is missing or every extraction failed.
        if (frameList.isEmpty()) {
            viewModel.onFailedExtractGifAndThumb()
            return
        }

        // Generate GIF
        val bos = ByteArrayOutputStream()
        val encoder = GifEncoder()
        encoder.started = false
        var headerWritten = false
        try {
            encoder.out = bos
            var ix = 0
            // Writes the six-character "GIF89a" header one byte at a time. started is set only if
            // all six writes succeed.
            while (ix < 6) {
                encoder.out.write("GIF89a"[ix].code.toByte().toInt())
                ix++
            }
            headerWritten = true
        } catch (_: IOException) {
        }
        encoder.started = headerWritten
        encoder.usedEntry = BooleanArray(256)
        encoder.paletteSize = 7
        encoder.firstFrame = true
        encoder.sizeSet = false
        encoder.delay = 100 // Set delay between frames
        encoder.repeat = 0 // Set repeat to loop forever
        // An exception from any addFrame call abandons the whole GIF. The trailer and file writing
        // are skipped, and the failure handler runs.
        val framesEncoded = try {
            frameList.forEach { frame ->
                encoder.addFrame(frame) // GIF encoder expects Bitmap
            }
            true
        } catch (e: Exception) {
            logError(
                throwable = e,
                tag = "VideoEditor"
            )
            false
        }
        var gifOut: String? = null
        if (framesEncoded) {
            if (encoder.started) {
                encoder.started = false
                try {
                    encoder.out.write(59) // Write GIF trailer
                    encoder.out.flush()
                } catch (_: IOException) {
                }

                encoder.out = null
                encoder.image = null
                encoder.pixels = null
                encoder.indexedPixels = null
                encoder.colorTab = null
                encoder.firstFrame = true
            }
            val gifBytes = bos.toByteArray()
            val gifFileObj = FileManager.createTimestampedFile(
                FileManager.getStorageDirectory(context),
                ".gif"
            )
            val gifOutPath = gifFileObj.path
            // Any failure while writing the file leaves gifOut null, which routes to the failure
            // handler below.
            gifOut = try {
                val outputStream = FileOutputStream(gifOutPath)
                outputStream.write(gifBytes)
                outputStream.close()
                gifOutPath
            } catch (e: Exception) {
                logError(
                    throwable = e,
                    tag = "VideoEditor"
                )
                null
            }
        }

        if (gifOut != null) {
            // Use the first frame as thumbnail and the generated GIF
            callback.onThumbAndGifReady(frameList[0], gifOut)
        } else {
            viewModel.onFailedExtractGifAndThumb()
        }
    }
    class GifThumbCallback(
        private val viewModel: SharePhotoScreenBaseViewModel,
        private val inputFile: String
    ) {
        fun onThumbAndGifReady(
            thumbBitmap: Bitmap, gifFile: String
        ) {
            val user = viewModel.getUser2()

            // Without a user, nothing is sent and no failure handler is called.
            if (user == null) {
                return
            }
            // The send runs in the view model's scope, so onThumbAndGifReady returns before it
            // finishes.
            viewModel.viewModelScope.launch {
                sendWatermarkedGif(viewModel, user, gifFile, thumbBitmap, inputFile)
            }
        }
    }
}

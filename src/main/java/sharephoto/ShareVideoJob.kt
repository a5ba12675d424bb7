/*
 * Writes the watermark bitmap to a storage file, then starts an asynchronous FFmpeg run that
 * overlays it on the video at videoPath. Results go through a CameraEventListener: onMessage
 * forwards the new URL to onSuccessAddWatermark, and onDismiss refreshes photo data. That listener
 * is wrapped in a WatermarkSessionListener together with the edit params. run returns as soon as
 * the FFmpeg job is queued and does not wait for it to finish.
 */
package sharephoto

import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import app.camera.CameraEventListener
import camera.video.VideoEditParams
import camera.video.WatermarkSessionListener
import com.arthenica.ffmpegkit.FFmpegKit
import app.helpers.FileManager
import java.io.File
import java.io.FileOutputStream

class ShareVideoJob(
    private val viewModel: SharePhotoScreenBaseViewModel,
    private val videoPath: String,
    private val watermarkImage: ImageBitmap
) {
    suspend fun run() {
        viewModel.setLoading(true)
        val videoEditParams = VideoEditParams(videoPath = videoPath, context = viewModel.appContext)

        val watermarkBitmap = watermarkImage.asAndroidBitmap()
        val callback = object : CameraEventListener {
            override fun onMessage(newUrl: String) {
                viewModel.onSuccessAddWatermark(newUrl)
            }

            override fun onDismiss() {
                viewModel.refreshPhotoData()
            }
        }

        // Any exception while creating or writing the file yields null, which sends control to
        // onDismiss instead of FFmpeg.
        val watermarkPath: String? = try {
            val outputDir = FileManager.getStorageDirectory(videoEditParams.context)
            val outputFile: File = FileManager.createTimestampedFile(outputDir, ".jpg")

            val outStream: FileOutputStream?
            outStream = FileOutputStream(outputFile.path)
            watermarkBitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream)
            outStream.flush()
            outStream.close()
            outputFile.path
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        if (watermarkPath == null) {
            callback.onDismiss()
        } else {
            val uri: Uri = Uri.parse(videoEditParams.inputPath)
            // File.length() returns 0 when the file does not exist, so this log does not throw on
            // a missing input.
            LogUtils.d("VideoEditor", "addWatermark org file size: ${uri.path?.let { File(it).length() }})")

            val outputFile = FileManager.createTimestampedFile(
                FileManager.getStorageDirectory(videoEditParams.context), ".mp4")

            // The output path is stored on the params that the session listener receives.
            videoEditParams.outputPath = outputFile.path
            // overlay the watermark at the bottom-left corner of the video
            val command = arrayOf(
                "-i",
                videoEditParams.inputPath,
                "-i",
                watermarkPath,
                "-filter_complex \"[1][0]scale2ref=w=oh*mdar:h=ih*1[logo][video];[video][logo]overlay=5:H-h-5\"",
                "-q:v 3 -q:a 3",
                "-c:a copy",
                outputFile.path
            )
                .joinToString(" ")

            val sessionListener = WatermarkSessionListener(videoEditParams, callback)
            FFmpegKit.executeAsync(command, sessionListener)
        }
    }
}

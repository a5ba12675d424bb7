/*
 * Post-processes a finished recording with FFmpeg: it crops it to manager.cropRatio, mirrors
 * front-lens clips, and writes a new timestamped mp4 in the directory from FileManager. run flags
 * processing as started, builds one command string and starts FFmpegKit asynchronously.
 * WatermarkSessionListener receives the session together with a listener whose onMessage reports
 * the new file and onDismiss reports an error, both clearing the processing flag in manager.scope
 * first.
 */
package app.camera

import android.net.Uri
import android.util.Log
import app.helpers.FileManager
import camera.video.VideoEditParams
import camera.video.WatermarkSessionListener
import com.arthenica.ffmpegkit.FFmpegKit
import java.io.File
import kotlinx.coroutines.launch

class ProcessAfterRecordedVideo(
    private val manager: CameraManager,
    private val videoUri: Uri
) {
    fun run() {
        manager.onProcessingChanged?.invoke(true)
        // Only the Uri's path part is used as FFmpeg input; without one, run returns early.
        val currentUri = videoUri.path
        if (currentUri == null) {
            return
        }

        val videoEditor = VideoEditParams(manager.context, currentUri)
        val aspectRatio = manager.cropRatio
        val flip = manager.lensFacing == 0
        val editorListener = object : CameraEventListener {
            override fun onMessage(newUrl: String) {
                manager.scope.launch {
                    manager.onProcessingChanged?.invoke(false)
                    manager.onVideoSaved?.invoke(Uri.parse(newUrl))
                }
            }

            override fun onDismiss() {
                manager.scope.launch {
                    manager.onProcessingChanged?.invoke(false)
                    manager.onError?.invoke(null)
                }
            }
        }

        val timeStampDirectory = FileManager.getStorageDirectory(manager.context)
        val timeStampFile = FileManager.createTimestampedFile(timeStampDirectory, ".mp4")
        videoEditor.outputPath = timeStampFile.path
        // ffmpeg: crop to the configured ratio, mirroring front-lens clips
        val flipFilter = if (flip) ",hflip" else ""
        // With ratio 1.0 and the front lens this yields crop=iw:(iw*1.0),hflip, keeping full width
        // and setting height to width times the ratio.
        val cropFilter = "\"crop=iw:(iw*$aspectRatio)${flipFilter}\""
        val qualityParameters = "-q:v 9 -q:a 9"
        val outputPath = videoEditor.outputPath
        val cmdArray = arrayOf("-i", currentUri, "-vf", cropFilter, qualityParameters, outputPath)
        val finalCropCmdString = cmdArray.joinToString(" ")

        val sourcePath = Uri.parse(currentUri).path
        val size = sourcePath?.let { File(it).length() }
        Log.d(
            "VideoEditor",
            "cropToSquare org file size: $size)"
        )
        val callBack = WatermarkSessionListener(videoEditor, editorListener)
        // Returns at once; completion arrives through callBack.
        FFmpegKit.executeAsync(finalCropCmdString, callBack)
    }
}

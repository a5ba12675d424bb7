/*
 * Turns the end of an FFmpeg session into one camera event: the output path on success, a
 * dismissal otherwise.
 */
package camera.video

import app.camera.CameraEventListener
import com.arthenica.ffmpegkit.FFmpegSession
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback
import com.arthenica.ffmpegkit.ReturnCode

/**
 * Ends an FFmpeg edit: a successful session hands on the output path, any other one dismisses.
 */
class WatermarkSessionListener(
    private val params: VideoEditParams,
    private val listener: CameraEventListener,
) : FFmpegSessionCompleteCallback {
    override fun apply(session: FFmpegSession) {
        // A failed session and a cancelled one are both not a success, so both lead to onDismiss.
        if (ReturnCode.isSuccess(session.returnCode)) {
            listener.onMessage(params.outputPath)
        } else {
            listener.onDismiss()
        }
    }
}

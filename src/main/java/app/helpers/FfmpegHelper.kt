/*
 * executeCommand starts FFmpegKit asynchronously and blocks on a latch until the completion
 * callback fires, so the session it returns has finished. formatTimestamp builds the HH:MM:SS.mmm
 * time strings that commands take.
 */
package app.helpers

import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.FFmpegSession
import java.util.Locale
import java.util.concurrent.CountDownLatch

/**
 * Runs FFmpeg commands for the video trimmer and cropper.
 */
object FfmpegHelper {
    /** Runs the command and returns its session once it has finished. */
    fun executeCommand(command: String): FFmpegSession {
        val done = CountDownLatch(1)
        val session = FFmpegKit.executeAsync(command) { done.countDown() }
        // Blocks the calling thread until the command's completion callback counts the latch down.
        done.await()
        return session
    }

    /** Milliseconds as an FFmpeg time, e.g. 83456 gives "00:01:23.456". */
    fun formatTimestamp(millis: Int): String {
        // For 3,723,456 ms: hours 1, minutes 62 % 60 = 2, seconds 3723 % 60 = 3, millis 456,
        // giving "01:02:03.456". Hours are not wrapped, so from 100 hours the field just grows
        // past two digits.
        val hours = millis / 3_600_000
        val minutes = millis / 60_000 % 60
        val seconds = millis / 1000 % 60
        return String.format(Locale.US, "%02d:%02d:%02d.%03d", hours, minutes, seconds, millis % 1000)
    }
}

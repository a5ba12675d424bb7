/*
 * Builds the suspend blocks that a scope launches for recorder events; nothing runs until
 * launched. Durations are cut to whole seconds, so 2.9 s reports 2.
 */
package app.camera

import androidx.camera.video.VideoRecordEvent
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.TimeUnit

/**
 * A finished recording goes on to the crop step; a failed one reports an error.
 */
fun onRecordingFinalized(
    manager: CameraManager,
    event: VideoRecordEvent.Finalize,
): suspend CoroutineScope.() -> Unit = {
    if (event.hasError()) {
        manager.onError?.invoke(event.cause)
    } else {
        // The finished file's outputUri goes to the post-recording processing.
        ProcessAfterRecordedVideo(manager, event.outputResults.outputUri).run()
    }
}

/**
 * Reports the recorded time in whole seconds while recording runs.
 */
fun onRecordingStatus(
    manager: CameraManager,
    event: VideoRecordEvent,
): suspend CoroutineScope.() -> Unit = {
    val seconds = TimeUnit.NANOSECONDS.toSeconds(event.recordingStats.recordedDurationNanos)
    manager.onProgress?.invoke(seconds.toInt())
}

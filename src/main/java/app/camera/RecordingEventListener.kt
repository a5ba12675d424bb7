/*
 * Routes CameraX recording events for the manager: Finalize and Status each get a block from
 * onRecordingFinalized or onRecordingStatus that runs in manager.scope, Pause is only logged, and
 * other events are ignored.
 */
package app.camera

import androidx.camera.video.VideoRecordEvent
import android.util.Log
import kotlinx.coroutines.launch

class RecordingEventListener(val manager: CameraManager): androidx.core.util.Consumer<VideoRecordEvent> {
    override fun accept(event: VideoRecordEvent) {
        if (event is VideoRecordEvent.Finalize) {
            Log.d("CameraManager", "videoRecordingListener VideoRecordEvent.Finalize")
            manager.scope.launch(block = onRecordingFinalized(manager, event))
        } else if (event is VideoRecordEvent.Pause) {
            Log.d("CameraManager", "videoRecordingListener VideoRecordEvent.Pause")
        } else if (event is VideoRecordEvent.Status) {
            Log.d("CameraManager", "videoRecordingListener VideoRecordEvent.Status")
            manager.scope.launch(block = onRecordingStatus(manager, event))
        }
    }
}

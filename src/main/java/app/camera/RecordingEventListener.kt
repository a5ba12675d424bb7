package app.camera

import R.t0_2
import android.util.Log
import kotlinx.coroutines.launch

class RecordingEventListener(val manager: CameraManager): j2.a_2<t0_2> {
    override fun accept(event: t0_2) {
        if (event is t0_2.a_2) {
            Log.d("CameraManager", "videoRecordingListener VideoRecordEvent.Finalize")
            // Finalize work is launched on the manager's scope, so the follow-up runs as a
            // coroutine rather than inside this callback.
            manager.scope.launch(block = CreateRecording(manager, event))
        } else if (event is t0_2.b_2) {
            Log.d("CameraManager", "videoRecordingListener VideoRecordEvent.Pause")
        } else if (event is t0_2.d_2) {
            Log.d("CameraManager", "videoRecordingListener VideoRecordEvent.Status")
            // Status events also start work on the manager's scope; Pause only logs.
            manager.scope.launch(block = DeleteUserOrCat(manager, event))
        }
    }
}

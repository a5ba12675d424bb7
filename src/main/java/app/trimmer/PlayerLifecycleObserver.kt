/*
 * Maps lifecycle events onto playback callbacks from the caller, so the video plays when the owner
 * resumes and pauses when it pauses.
 */
package app.trimmer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class PlayerLifecycleObserver(
    private val checkAndPlayVideo: () -> Unit,
    private val pauseVideo: () -> Unit,
) : LifecycleEventObserver {
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        // Any other event, including ON_STOP and ON_DESTROY, leaves playback unchanged.
        when (event) {
            Lifecycle.Event.ON_RESUME -> checkAndPlayVideo()
            Lifecycle.Event.ON_PAUSE -> pauseVideo()
            else -> Unit
        }
    }
}

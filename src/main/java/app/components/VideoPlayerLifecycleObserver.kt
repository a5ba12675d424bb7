/*
 * Ties an ExoPlayer's playback to a lifecycle. When registered as a lifecycle observer, it plays
 * on ON_RESUME and pauses on ON_PAUSE. The URL is carried along with the player.
 */
package app.components

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class VideoPlayerLifecycleObserver(
    val videoUrl: String,
    val exoPlayer: androidx.media3.exoplayer.ExoPlayer
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        val tag = "VideoViewPreview"

        // Only resume and pause act here; this observer never stops or releases the player on any
        // other event.
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                val msg = "ON_RESUME $videoUrl"
                exoPlayer.play()
            }

            Lifecycle.Event.ON_PAUSE -> {
                val msg = "ON_PAUSE $videoUrl"
                exoPlayer.pause()
            }

            else -> {
                // ignore other lifecycle events
            }
        }
    }
}

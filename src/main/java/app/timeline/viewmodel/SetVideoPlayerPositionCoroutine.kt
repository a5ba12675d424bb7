package app.timeline.viewmodel

import android.util.Log

/**
 * Coroutine class for updating video playback position in the ViewModel.
 *
 * This class provides a suspend operation that updates the playback position
 * for a specific video identified by its URL. The position is stored in the
 * ViewModel's playbackPositions map.
 *
 * @property positionMillis The current playback position in milliseconds
 * @property videoUrl The URL of the video whose position is being updated
 * @property viewModel The ViewModel instance containing the playback positions
 */

class SetVideoPlayerPositionCoroutine(
    private val positionMillis: Long,
    private val videoUrl: String,
    private val viewModel: VideoViewModel
){
    suspend operator fun invoke() {
        Log.d("VideoViewModel",  "setVideoPlayerPosition $positionMillis == $videoUrl" )

        // The first report for a URL creates its entry; later reports only overwrite the position.
        val existing = viewModel.playbackPositions[videoUrl]
        if(existing == null){
            // Zero is the default, so the position is set right after creation.
            viewModel.playbackPositions[videoUrl] = VideoViewModel.ExoPlayerQueued().also {
                it.currentPositionInMillisecond = positionMillis
            }
        }else{
            // The map is a plain mutable map with no locking, so this read and write assume calls
            // do not run concurrently.
            viewModel.playbackPositions[videoUrl]?.currentPositionInMillisecond = positionMillis
        }
    }
}

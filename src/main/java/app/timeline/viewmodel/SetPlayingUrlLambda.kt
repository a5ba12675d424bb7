/*
 * Callable object that logs the URL and sets it as the playing video in the video view model's
 * state flow.
 */
package app.timeline.viewmodel

import android.util.Log

import kotlinx.coroutines.flow.update

class SetPlayingUrlLambda(
    private val url: String,
    private val viewModel: VideoViewModel
) : () -> Unit {
    override fun invoke() {
        Log.d("VideoViewModel", "setCurrentPlayingURL videoURL=$url")
        viewModel.state.update { it.copy(playingVideoURL = url) }
    }
}

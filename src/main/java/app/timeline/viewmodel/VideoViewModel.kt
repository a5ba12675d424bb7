package app.timeline.viewmodel

import logging.AppLogger as Log

import app.helpers.Debouncer
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import permissions.viewmodel.BaseViewModel

/**
 * ViewModel for managing video playback state in the Timeline screen.
 *
 * ## Key Features
 * - **Video Playback State**: Holds the currently playing video URL and the mute state of the video controls
 * - **Position Tracking**: Remembers the last playback position of each video, keyed by its URL
 *
 */


class VideoViewModel(

) : BaseViewModel(){

    /**
     * Mutable so a stored entry's position can be overwritten in place without replacing the map
     * value.
     */
    data class ExoPlayerQueued(
        var currentPositionInMillisecond: Long = 0L
    )

    /**
     * An empty playingVideoURL means no video has been selected yet; controls start muted.
     */
    data class State(
        val playingVideoURL: String = "",
        val isVideoControlMuted: Boolean = true
    )

    val mutableState : MutableStateFlow<State> = MutableStateFlow(State())

    val state: MutableStateFlow<State>
        get() = mutableState


    /**
     * Keyed by video URL, so two players showing the same URL share one remembered position.
     */
    internal val playbackPositions = mutableMapOf<String, ExoPlayerQueued>()

    val eventChannel = Debouncer()


    init {
        Log.d(tag = "VideoViewModel", msg = "Initialize: VideoViewModel-${this.hashCode()}")
        Log.d(tag = "VideoViewModel", msg = this.hashCode().toString())
    }

    override fun onCleared(){
        Log.d(tag = "VideoViewModel", msg = "De-initialization: VideoViewModel-${this.hashCode()}")
    }

    /** The video to play; quick successive calls while scrolling settle on the last one. */
    fun setPlayingUrl(url: String) {
        eventChannel.debounce(scope = viewModelScope, callback = SetPlayingUrlLambda(url, this))()
    }

}

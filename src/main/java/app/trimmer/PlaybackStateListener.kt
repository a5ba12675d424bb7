package app.trimmer

import media.Player
import playback.ExoPlayerWrapper
import state.FloatStateHolder
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density

/**
 * Keeps the handle position and playing flags in step with the player.
 */
internal class PlaybackStateListener(
    private val player: ExoPlayerWrapper,
    private val density: Density,
    private val startState: FloatStateHolder,
    private val endState: FloatStateHolder,
    private val widthState: FloatStateHolder,
    private val scaleState: FloatStateHolder,
    private val positionState: FloatStateHolder,
    private val events: VideoCropperEvents,
    private val playingState: MutableState<Boolean>,
    private val resumeOnRelease: MutableState<Boolean>,
) : Player.Listener {
    override fun onPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) {
            // The player position is read only while playing; on pause clampPosition gets null
            // instead.
            val positionMillis = this.player.getCurrentPosition().toFloat()

            TrimmerState.clampPosition(density, startState, endState, widthState, scaleState, positionState, events, positionMillis)
            playingState.setValue(true)
            // Set only when playback starts and never cleared here.
            resumeOnRelease.setValue(true)
            return
        }

        TrimmerState.clampPosition(density, startState, endState, widthState, scaleState, positionState, events, null)
        playingState.setValue(false)
    }
}

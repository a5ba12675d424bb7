/*
 * Listens to an ExoPlayer and copies its playing state into Compose state, calling syncCursor with
 * the trimmer's shared float states and event sink on every play or pause change. The state
 * objects belong to the caller, and this class only writes to them.
 */
package app.trimmer

import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density

internal class PlaybackStateListener(
    private val player: ExoPlayer,
    private val density: Density,
    private val startState: MutableFloatState,
    private val endState: MutableFloatState,
    private val widthState: MutableFloatState,
    private val scaleState: MutableFloatState,
    private val positionState: MutableFloatState,
    private val events: VideoCropperEvents,
    private val playingState: MutableState<Boolean>,
    private val resumeOnRelease: MutableState<Boolean>,
) : Player.Listener {
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) {
            // The position is read at the moment playback starts and passed to syncCursor as a
            // Float in the player's position units.
            val positionMillis = this.player.currentPosition.toFloat()

            syncCursor(density, startState, endState, widthState, scaleState, positionState, events, positionMillis)
            playingState.value = true
            // This flag is set on play but is not cleared on pause here.
            resumeOnRelease.value = true
            return
        }

        // When playback stops, syncCursor receives null instead of a position.
        syncCursor(density, startState, endState, widthState, scaleState, positionState, events, null)
        playingState.value = false
    }
}

package app.trimmer

import playback.ExoPlayerWrapper
import state.FloatStateHolder
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density

/**
 * Registers one playback listener that shares the given states.
 */
internal class TrimmerPlaybackCoroutine(
    val player: ExoPlayerWrapper?,
    val density: Density,
    val startState: FloatStateHolder,
    val endState: FloatStateHolder,
    val widthState: FloatStateHolder,
    val scaleState: FloatStateHolder,
    val positionState: FloatStateHolder,
    val events: VideoCropperEvents,
    val playingState: MutableState<Boolean>,
    val resumeOnRelease: MutableState<Boolean>,
) {
    operator fun invoke() {
        // With a null player nothing is registered, and every call adds another listener.
        player?.addPlaybackStateListener(
            (PlaybackStateListener(
                player,
                density,
                startState,
                endState,
                widthState,
                scaleState,
                positionState,
                events,
                playingState,
                resumeOnRelease,
            )),
        )
    }
}

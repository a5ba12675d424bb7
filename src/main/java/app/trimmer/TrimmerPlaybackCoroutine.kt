/*
 * Registers a PlaybackStateListener on the player, handing it the trimmer's shared states so that
 * play and pause changes update the cursor and the playing flags.
 */
package app.trimmer

import androidx.media3.exoplayer.ExoPlayer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density

internal class TrimmerPlaybackCoroutine(
    val player: ExoPlayer?,
    val density: Density,
    val startState: MutableFloatState,
    val endState: MutableFloatState,
    val widthState: MutableFloatState,
    val scaleState: MutableFloatState,
    val positionState: MutableFloatState,
    val events: VideoCropperEvents,
    val playingState: MutableState<Boolean>,
    val resumeOnRelease: MutableState<Boolean>,
) {
    operator fun invoke() {
        // If the player is null, nothing is registered. Each invoke adds one more listener
        // instance, and this class removes none.
        player?.addListener(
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

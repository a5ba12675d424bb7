package app.trimmer

import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay

internal suspend fun updatePlayerProgress(playerHolder: ExoPlayer) {
    // Re-prepare the player if it is still in an error state after the wait.
    delay(5000)
    // Runs once per call; a player that fails again after this is not retried here.
    if (playerHolder.playerError != null) {
        playerHolder.prepare()
    }
}

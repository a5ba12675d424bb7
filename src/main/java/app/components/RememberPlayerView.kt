/*
 * Creates the media3 view for a player inside Compose, using the context from the composition.
 */
package app.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView

/**
 * A media3 PlayerView showing [player], made once per player and kept across recompositions;
 * its own controls are hidden.
 */
@Composable
fun rememberPlayerView(player: Player): PlayerView {
    val context = LocalContext.current
    // The context is captured when the view is first built; a changed context with the same player
    // keeps the old view.
    return remember(player) {
        PlayerView(context).apply {
            useController = false
            this.player = player
        }
    }
}

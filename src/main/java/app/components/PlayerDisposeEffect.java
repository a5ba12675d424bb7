package app.components;

import androidx.compose.runtime.DisposableEffectResult;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * Keeps the player and listener so dispose() hands that exact listener back to removeListener.
 */
public final class PlayerDisposeEffect implements DisposableEffectResult {
    public final ExoPlayer player;
    public final NetworkStateListener listener;

    public PlayerDisposeEffect(ExoPlayer player, NetworkStateListener listener) {
        this.player = player;
        this.listener = listener;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
        this.player.removeListener(this.listener);
    }
}

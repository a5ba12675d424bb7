/*
 * Compose dispose handler that, when its effect leaves composition, releases the stored ExoPlayer
 * and then detaches the stored observer from the lifecycle.
 */
package app.components;

import androidx.compose.runtime.DisposableEffectResult;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerLifecycleDisposer implements DisposableEffectResult {
    public final ExoPlayer player;
    public final Lifecycle lifecycle;
    public final LifecycleObserver observer;

    /**
     * Takes a VideoPlayerLifecycleObserver but keeps it only as a LifecycleObserver, the type that
     * removeObserver accepts.
     */
    public PlayerLifecycleDisposer(ExoPlayer player, Lifecycle lifecycle, VideoPlayerLifecycleObserver observer) {
        this.player = player;
        this.lifecycle = lifecycle;
        this.observer = observer;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
        // The player is released first, so if release() throws, the observer is never passed to
        // lifecycle.removeObserver.
        this.player.release();
        this.lifecycle.removeObserver(this.observer);
    }
}

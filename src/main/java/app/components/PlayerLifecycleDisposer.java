package app.components;

import G0.N_2;

import androidx.lifecycle.t_2;
import androidx.lifecycle.v_2;

import t3.m_2;

public final class PlayerLifecycleDisposer implements N_2 {
    public final m_2 player;
    public final t_2 lifecycle;
    public final v_2 observer;

    public PlayerLifecycleDisposer(m_2 player, t_2 lifecycle, VideoPlayerLifecycleObserver observer) {
        this.player = player;
        this.lifecycle = lifecycle;
        this.observer = observer;
    }

    @Override // G0.N_2
    public final void c() {
        // The player is released first, so if release() throws, the observer is never passed to
        // lifecycle.c.
        this.player.release();
        this.lifecycle.c(this.observer);
    }
}

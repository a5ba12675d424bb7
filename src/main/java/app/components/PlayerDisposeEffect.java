package app.components;

import G0.N_2;

import t3.m_2;

/**
 * Keeps the player and listener so c() hands that exact listener back to the player.
 */
public final class PlayerDisposeEffect implements N_2 {
    public final m_2 player;
    public final NetworkStateListener listener;

    public PlayerDisposeEffect(m_2 player, NetworkStateListener listener) {
        this.player = player;
        this.listener = listener;
    }

    @Override // G0.N_2
    public final void c() {
        this.player.t(this.listener);
    }
}

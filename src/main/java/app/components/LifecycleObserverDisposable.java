/*
 * Cleanup handle for a Compose disposable effect. When the effect is disposed, it detaches the
 * stored observer from the stored lifecycle.
 */
package app.components;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import androidx.compose.runtime.DisposableEffectResult;

public final class LifecycleObserverDisposable implements DisposableEffectResult {
    public final LifecycleObserver observer;
    public final Lifecycle lifecycleOwner;

    public LifecycleObserverDisposable(Lifecycle lifecycle, EventHandlerObserver lifecycleEventObserver) {
        this.lifecycleOwner = lifecycle;
        this.observer = lifecycleEventObserver;
    }

    @Override
    public final void dispose() {
        // Without this removal the lifecycle would still hold the observer and keep delivering
        // events to it after the effect has left.
        this.lifecycleOwner.removeObserver(this.observer);
    }
}

/*
 * Undo handle for a composition effect: dispose passes the stored observer to the lifecycle's c
 * method, then unregisters the component callbacks from the context.
 */
package app.bridge.sync;

import android.content.ComponentCallbacks;
import android.content.Context;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

public final class LifecycleRegistration implements DisposableEffectResult {

  public final Lifecycle lifecycle;
  public final LifecycleEventObserver lifecycleObserver;
  public final Context context;
  public final ComponentCallbacks callbacks;

  public LifecycleRegistration(
      Lifecycle lifecycle,
      MapLifecycleObserver lifecycleObserver,
      Context context,
      MapComponentCallbacks callbacks) {
    this.lifecycle = lifecycle;
    this.lifecycleObserver = lifecycleObserver;
    this.context = context;
    this.callbacks = callbacks;
  }

  /**
   * The fields must hold the same instances that were registered, since both calls receive exactly
   * these objects. Calling dispose a second time repeats both calls.
   */
  @Override // DisposableEffectResult
  public final void dispose() {
    this.lifecycle.c(this.lifecycleObserver);
    this.context.unregisterComponentCallbacks(this.callbacks);
  }
}

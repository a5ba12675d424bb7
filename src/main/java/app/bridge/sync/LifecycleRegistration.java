package app.bridge.sync;

import android.content.ComponentCallbacks;
import android.content.Context;

public final class LifecycleRegistration implements G0.N_2 {

  public final androidx.lifecycle.t_2 lifecycle;
  public final androidx.lifecycle.v_2 lifecycleObserver;
  public final Context context;
  public final ComponentCallbacks callbacks;

  public LifecycleRegistration(
      androidx.lifecycle.t_2 lifecycle,
      MapLifecycleObserver lifecycleObserver,
      Context context,
      MapComponentCallbacks callbacks) {
    this.lifecycle = lifecycle;
    this.lifecycleObserver = lifecycleObserver;
    this.context = context;
    this.callbacks = callbacks;
  }

  @Override // G0.N_2
  public final void c() {
    // Disposal passes the observer to lifecycle.c and unregisters the callbacks from the context.
    // These must be the same instances that were registered.
    this.lifecycle.c(this.lifecycleObserver);
    this.context.unregisterComponentCallbacks(this.callbacks);
  }
}

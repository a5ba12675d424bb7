/*
 * Binder stub holding an indoor-state-change listener, set up with the
 * IOnIndoorStateChangeListener descriptor; the listener is fixed at construction.
 */
package app.maps.internal;

import binder.StubBinder;

public final class OnIndoorStateChangeListenerStub extends StubBinder {
   public final MapListeners.OnIndoorStateChangeListener listener;

   public OnIndoorStateChangeListenerStub(MapListeners.OnIndoorStateChangeListener listener) {
      super("com.google.android.gms.maps.internal.IOnIndoorStateChangeListener", 0);
      this.listener = listener;
   }
}

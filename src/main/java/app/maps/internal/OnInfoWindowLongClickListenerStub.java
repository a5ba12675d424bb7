/*
 * Binder stub holding an info-window long-click listener, set up with the
 * IOnInfoWindowLongClickListener descriptor; the listener is fixed at construction.
 */
package app.maps.internal;

import binder.StubBinder;

public final class OnInfoWindowLongClickListenerStub extends StubBinder {
   public final MapListeners.OnInfoWindowLongClickListener listener;

   public OnInfoWindowLongClickListenerStub(MapListeners.OnInfoWindowLongClickListener listener) {
      super("com.google.android.gms.maps.internal.IOnInfoWindowLongClickListener", 3);
      this.listener = listener;
   }
}

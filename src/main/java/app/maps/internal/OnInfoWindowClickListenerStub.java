/*
 * Binder stub holding an info-window click listener, set up with the IOnInfoWindowClickListener
 * descriptor; the listener is fixed at construction.
 */
package app.maps.internal;

import binder.StubBinder;

public final class OnInfoWindowClickListenerStub extends StubBinder {
   public final MapListeners.OnInfoWindowClickListener listener;

   public OnInfoWindowClickListenerStub(MapListeners.OnInfoWindowClickListener listener) {
      super("com.google.android.gms.maps.internal.IOnInfoWindowClickListener", 1);
      this.listener = listener;
   }
}

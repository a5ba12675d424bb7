/*
 * Binder stub holding a my-location-button click listener, set up with the
 * IOnMyLocationButtonClickListener descriptor; the listener is fixed at construction.
 */
package app.maps.internal;

import binder.StubBinder;

public final class OnMyLocationButtonClickListenerStub extends StubBinder {
   public final MapListeners.OnMyLocationButtonClickListener listener;

   public OnMyLocationButtonClickListenerStub(MapListeners.OnMyLocationButtonClickListener listener) {
      super("com.google.android.gms.maps.internal.IOnMyLocationButtonClickListener", 7);
      this.listener = listener;
   }
}

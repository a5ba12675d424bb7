/*
 * Binder stub holding a map-loaded callback, set up with the IOnMapLoadedCallback descriptor; the
 * callback is fixed at construction.
 */
package app.maps.internal;

import binder.StubBinder;

public final class OnMapLoadedCallbackStub extends StubBinder {
   public final MapListeners.OnMapLoadedCallback listener;

   public OnMapLoadedCallbackStub(MapListeners.OnMapLoadedCallback listener) {
      super("com.google.android.gms.maps.internal.IOnMapLoadedCallback", 4);
      this.listener = listener;
   }
}

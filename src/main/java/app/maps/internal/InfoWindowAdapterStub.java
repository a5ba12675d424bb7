/*
 * Binder stub that keeps an info-window adapter listener and is created under the
 * IInfoWindowAdapter interface descriptor with an extra value for StubBinder.
 */
package app.maps.internal;

import binder.StubBinder;

public final class InfoWindowAdapterStub extends StubBinder {
   public final MapListeners.InfoWindowAdapter listener;

   public InfoWindowAdapterStub(MapListeners.InfoWindowAdapter listener) {
      super("com.google.android.gms.maps.internal.IInfoWindowAdapter", 11);
      this.listener = listener;
   }
}

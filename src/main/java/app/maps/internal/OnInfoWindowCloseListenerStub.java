/*
 * Binder stub for info-window close events. It takes an InfoWindowCloseHandler and stores it as
 * the MapListeners close-listener type that the handler must implement.
 */
package app.maps.internal;

import binder.StubBinder;
import mapui.InfoWindowCloseHandler;

public final class OnInfoWindowCloseListenerStub extends StubBinder {
   public final MapListeners.OnInfoWindowCloseListener listener;

   public OnInfoWindowCloseListenerStub(InfoWindowCloseHandler listener) {
      super("com.google.android.gms.maps.internal.IOnInfoWindowCloseListener", 2);
      this.listener = listener;
   }
}

/*
 * Binder stub holding a marker-drag listener, set up with the IOnMarkerDragListener descriptor;
 * the listener is fixed at construction.
 */
package app.maps.internal;

import binder.StubBinder;

public final class OnMarkerDragListenerStub extends StubBinder {
   public final MapListeners.OnMarkerDragListener listener;

   public OnMarkerDragListenerStub(MapListeners.OnMarkerDragListener listener) {
      super("com.google.android.gms.maps.internal.IOnMarkerDragListener", 6);
      this.listener = listener;
   }
}

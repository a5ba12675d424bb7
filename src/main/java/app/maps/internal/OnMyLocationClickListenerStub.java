/*
 * Unlike the other stubs here, extends SimpleStubBinder, which takes only the
 * IOnMyLocationClickListener descriptor and no second value. It holds the click listener.
 */
package app.maps.internal;

import binder.SimpleStubBinder;

public final class OnMyLocationClickListenerStub extends SimpleStubBinder {
   public final MapListeners.OnMyLocationClickListener listener;

   public OnMyLocationClickListenerStub(MapListeners.OnMyLocationClickListener listener) {
      super("com.google.android.gms.maps.internal.IOnMyLocationClickListener");
      this.listener = listener;
   }
}

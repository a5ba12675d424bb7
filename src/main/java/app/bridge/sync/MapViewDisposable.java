package app.bridge.sync;

import android.os.RemoteException;

public final class MapViewDisposable implements G0.N_2 {

  public final x7.e_2 mapView;

  public MapViewDisposable(x7.e_2 mapView) {
    this.mapView = mapView;
  }

  @Override // G0.N_2
  public final void c() {
    x7.e_2 view = this.mapView;
    q7.a_2 lifecycleDelegate = view.b;
    x7.o_2 delegate = lifecycleDelegate.a;
    // With a delegate, onDestroy runs on it; otherwise b(1) runs on the lifecycle delegate.
    if (delegate != null) {
      try {
        delegate.b.onDestroy();
      } catch (RemoteException e) {
        throw new z7.j_2(e);
      }
    } else {
      lifecycleDelegate.b(1);
    }
    // Runs after both branches, but a remote failure throws first and skips it.
    view.removeAllViews();
  }
}

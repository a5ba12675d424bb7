package app.bridge.sync;

import androidx.compose.runtime.DisposableEffectResult;

public final class MapViewDisposable implements DisposableEffectResult {

  public final com.google.android.gms.maps.MapView mapView;

  public MapViewDisposable(com.google.android.gms.maps.MapView mapView) {
    this.mapView = mapView;
  }

  @Override // DisposableEffectResult
  public final void dispose() {
    com.google.android.gms.maps.MapView view = this.mapView;
    // The map view is destroyed first; a remote failure throws and skips the removal.
    view.onDestroy();
    view.removeAllViews();
  }
}

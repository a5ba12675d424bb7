package app.bridge.sync;

import G0.h1_2;
import G0.u1_2;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MapEventCallbacks implements MapLifecycleListener {

  public final ParcelableSnapshotMutableState onMapLoaded;

  public final ParcelableSnapshotMutableState onMapClick;

  public final ParcelableSnapshotMutableState onMapLongClick;

  public final ParcelableSnapshotMutableState onCameraMoveStarted;

  public final ParcelableSnapshotMutableState onMarkerClick;

  public final ParcelableSnapshotMutableState onMarkerDragStart;

  public final ParcelableSnapshotMutableState onMarkerDrag;

  public final ParcelableSnapshotMutableState onMarkerDragEnd;

  public final ParcelableSnapshotMutableState onInfoWindowClick;

  public final ParcelableSnapshotMutableState onPoiClick;

  public final ParcelableSnapshotMutableState onPolylineClick;

  public MapEventCallbacks() {
    // The no-arg form leaves every callback null, so readers must null-check before invoking one.
    this(null, null, null, null, null, null, null, null, null, null, null);
  }

  public MapEventCallbacks(Function1<? super z7.d_2, Unit> mapLoaded, Function1<? super z7.e_2, Unit> mapClick,
      Function1<? super z7.h_2, Unit> mapLongClick, Function1<? super z7.i_2, Unit> cameraMoveStarted,
      Function1<? super z7.g_2, Boolean> markerClick, Function1<? super z7.g_2, Unit> markerDragStart,
      Function1<? super z7.g_2, Unit> markerDrag, Function1<? super z7.g_2, Unit> markerDragEnd,
      Function1<? super z7.g_2, Unit> infoWindowClick, Function1<? super z7.g_2, Unit> poiClick,
      Function1<? super z7.g_2, Unit> polylineClick) {
    // Each callback lives in its own snapshot state, so it can be replaced without rebuilding this
    // object. All holders share the same policy, as in MapCallbackState.
    u1_2 neverEqualPolicy = u1_2.a;
    this.onMapLoaded = h1_2.f(mapLoaded, neverEqualPolicy);
    this.onMapClick = h1_2.f(mapClick, neverEqualPolicy);
    this.onMapLongClick = h1_2.f(mapLongClick, neverEqualPolicy);
    this.onCameraMoveStarted = h1_2.f(cameraMoveStarted, neverEqualPolicy);
    // Marker click is the only callback here that returns Boolean rather than Unit.
    this.onMarkerClick = h1_2.f(markerClick, neverEqualPolicy);
    this.onMarkerDragStart = h1_2.f(markerDragStart, neverEqualPolicy);
    this.onMarkerDrag = h1_2.f(markerDrag, neverEqualPolicy);
    this.onMarkerDragEnd = h1_2.f(markerDragEnd, neverEqualPolicy);
    this.onInfoWindowClick = h1_2.f(infoWindowClick, neverEqualPolicy);
    this.onPoiClick = h1_2.f(poiClick, neverEqualPolicy);
    this.onPolylineClick = h1_2.f(polylineClick, neverEqualPolicy);
  }

  /**
   * All three lifecycle hooks do nothing; this object holds only callback state.
   */
  @Override
  public final void onAttach() {
  }

  @Override
  public final void onDetach() {
  }

  @Override
  public final void onDispose() {
  }
}

/*
 * Holds eleven optional callbacks, each in its own snapshot state so that composition sees
 * replacements. The parameters are stored in order: the first four take a circle, a ground
 * overlay, a polygon and a polyline; the fifth takes a marker and returns Boolean; the last six
 * take a marker. Its three lifecycle hooks do nothing.
 */
package app.bridge.sync;

import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MapEventCallbacks implements MapLifecycleListener {

  public final MutableState onMapLoaded;

  public final MutableState onMapClick;

  public final MutableState onMapLongClick;

  public final MutableState onCameraMoveStarted;

  /**
   * This is the only slot whose function returns a value, a Boolean computed from the marker.
   */
  public final MutableState onMarkerClick;

  public final MutableState onMarkerDragStart;

  public final MutableState onMarkerDrag;

  public final MutableState onMarkerDragEnd;

  public final MutableState onInfoWindowClick;

  public final MutableState onPoiClick;

  public final MutableState onPolylineClick;

  /**
   * Every slot starts null, so any reader must check for null before calling.
   */
  public MapEventCallbacks() {
    this(null, null, null, null, null, null, null, null, null, null, null);
  }

  public MapEventCallbacks(Function1<? super com.google.android.gms.maps.model.Circle, Unit> mapLoaded, Function1<? super com.google.android.gms.maps.model.GroundOverlay, Unit> mapClick,
      Function1<? super com.google.android.gms.maps.model.Polygon, Unit> mapLongClick, Function1<? super com.google.android.gms.maps.model.Polyline, Unit> cameraMoveStarted,
      Function1<? super com.google.android.gms.maps.model.Marker, Boolean> markerClick, Function1<? super com.google.android.gms.maps.model.Marker, Unit> markerDragStart,
      Function1<? super com.google.android.gms.maps.model.Marker, Unit> markerDrag, Function1<? super com.google.android.gms.maps.model.Marker, Unit> markerDragEnd,
      Function1<? super com.google.android.gms.maps.model.Marker, Unit> infoWindowClick, Function1<? super com.google.android.gms.maps.model.Marker, Unit> poiClick,
      Function1<? super com.google.android.gms.maps.model.Marker, Unit> polylineClick) {
    // All eleven slots share one never-equal policy, so writing the same function again still
    // counts as a change.
    SnapshotMutationPolicy neverEqualPolicy = SnapshotStateKt.neverEqualPolicy();
    this.onMapLoaded = SnapshotStateKt.mutableStateOf(mapLoaded, neverEqualPolicy);
    this.onMapClick = SnapshotStateKt.mutableStateOf(mapClick, neverEqualPolicy);
    this.onMapLongClick = SnapshotStateKt.mutableStateOf(mapLongClick, neverEqualPolicy);
    this.onCameraMoveStarted = SnapshotStateKt.mutableStateOf(cameraMoveStarted, neverEqualPolicy);
    this.onMarkerClick = SnapshotStateKt.mutableStateOf(markerClick, neverEqualPolicy);
    this.onMarkerDragStart = SnapshotStateKt.mutableStateOf(markerDragStart, neverEqualPolicy);
    this.onMarkerDrag = SnapshotStateKt.mutableStateOf(markerDrag, neverEqualPolicy);
    this.onMarkerDragEnd = SnapshotStateKt.mutableStateOf(markerDragEnd, neverEqualPolicy);
    this.onInfoWindowClick = SnapshotStateKt.mutableStateOf(infoWindowClick, neverEqualPolicy);
    this.onPoiClick = SnapshotStateKt.mutableStateOf(poiClick, neverEqualPolicy);
    this.onPolylineClick = SnapshotStateKt.mutableStateOf(polylineClick, neverEqualPolicy);
  }

  /**
   * All three hooks are empty; attach, detach and dispose leave the stored callbacks as they are.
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

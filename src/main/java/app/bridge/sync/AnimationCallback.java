package app.bridge.sync;

/** Reacts to a map change while an animation is running. */
public final class AnimationCallback implements MapViewState.MapChangeCallback {

  public final com.google.android.gms.maps.GoogleMap map;

  public AnimationCallback(com.google.android.gms.maps.GoogleMap googleMap) {
    this.map = googleMap;
  }

  @Override
  public final void onMapChanged(com.google.android.gms.maps.GoogleMap mapNew) {
    // Only a null map is expected here; the running animation is then stopped.
    if (mapNew == null) {
      this.map.stopAnimation();
      return;
    }
    // A non-null map during an animation is always treated as an error.
    throw new IllegalStateException("New GoogleMap unexpectedly set while an animation was still running".toString());
  }

  @Override
  public final void onCancelled() {
  }
}

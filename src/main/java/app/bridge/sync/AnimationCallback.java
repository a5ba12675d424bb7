package app.bridge.sync;

import android.os.RemoteException;

/** Reacts to a map change while an animation is running. */
public final class AnimationCallback implements MapViewState.MapChangeCallback {

  public final x7.c_2 map;

  public AnimationCallback(x7.c_2 googleMap) {
    this.map = googleMap;
  }

  @Override
  public final void onMapChanged(x7.c_2 mapNew) {
    // Only a null map is expected here. Q0 then runs, and a remote failure is rethrown unchecked.
    if (mapNew == null) {
      try {
        this.map.a.Q0();
        return;
      } catch (RemoteException e) {
        throw new z7.j_2(e);
      }
    }
    // A non-null map during an animation is always treated as an error.
    throw new IllegalStateException("New GoogleMap unexpectedly set while an animation was still running".toString());
  }

  @Override
  public final void onCancelled() {
  }
}

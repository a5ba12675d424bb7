package app.bridge.sync;

import G0.s1_2;

public final class SnapshotStateHolder {

  /**
   * Its default comes from Initializer, which makes a new MapViewState per call.
   */
  public static final s1_2 lazyState = new s1_2<>(Initializer.instance);
}

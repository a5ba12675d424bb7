package app.bridge.sync;

import G0.h1_2;
import G0.u1_2;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

/** Observable holders for the map handler and its callbacks. */
public final class MapCallbackState {

  public final ParcelableSnapshotMutableState handler;

  public final ParcelableSnapshotMutableState onIdle;

  public final ParcelableSnapshotMutableState onChange;

  public final ParcelableSnapshotMutableState onInit;

  public final ParcelableSnapshotMutableState onDispose;

  public final ParcelableSnapshotMutableState onTap;

  public final ParcelableSnapshotMutableState onLongTap;

  public MapCallbackState() {
    NoOpListener noOpListener = NoOpListener.instance;
    u1_2 neverEqualPolicy = u1_2.a;
    // The handler starts as the shared no-op listener, never null. Every callback below starts
    // null, so readers must null-check it. All holders share one policy.
    this.handler = h1_2.f(noOpListener, neverEqualPolicy);
    this.onIdle = h1_2.f(null, neverEqualPolicy);
    this.onChange = h1_2.f(null, neverEqualPolicy);
    this.onInit = h1_2.f(null, neverEqualPolicy);
    this.onDispose = h1_2.f(null, neverEqualPolicy);
    this.onTap = h1_2.f(null, neverEqualPolicy);
    this.onLongTap = h1_2.f(null, neverEqualPolicy);
  }
}

/*
 * Holds seven snapshot-backed slots that the property reference classes read. handler starts at
 * the shared NoOpListener, and the six callback slots start null, so readers must handle null.
 */
package app.bridge.sync;

import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;

/** Observable holders for the map handler and its callbacks. */
public final class MapCallbackState {

  public final MutableState handler;

  public final MutableState onIdle;

  public final MutableState onChange;

  public final MutableState onInit;

  public final MutableState onDispose;

  public final MutableState onTap;

  public final MutableState onLongTap;

  public MapCallbackState() {
    NoOpListener noOpListener = NoOpListener.instance;
    // One never-equal policy serves all seven slots, so every write notifies readers even when the
    // same value is stored again.
    SnapshotMutationPolicy neverEqualPolicy = SnapshotStateKt.neverEqualPolicy();
    this.handler = SnapshotStateKt.mutableStateOf(noOpListener, neverEqualPolicy);
    this.onIdle = SnapshotStateKt.mutableStateOf(null, neverEqualPolicy);
    this.onChange = SnapshotStateKt.mutableStateOf(null, neverEqualPolicy);
    this.onInit = SnapshotStateKt.mutableStateOf(null, neverEqualPolicy);
    this.onDispose = SnapshotStateKt.mutableStateOf(null, neverEqualPolicy);
    this.onTap = SnapshotStateKt.mutableStateOf(null, neverEqualPolicy);
    this.onLongTap = SnapshotStateKt.mutableStateOf(null, neverEqualPolicy);
  }
}

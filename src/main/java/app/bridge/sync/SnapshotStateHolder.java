/*
 * A static composition local whose default, supplied by Initializer, is a new MapViewState(0)
 * whenever no value is provided.
 */
package app.bridge.sync;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public final class SnapshotStateHolder {

  public static final StaticProvidableCompositionLocal lazyState = new StaticProvidableCompositionLocal<>(Initializer.instance);
}

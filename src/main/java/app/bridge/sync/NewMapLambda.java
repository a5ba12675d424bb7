/*
 * A factory lambda that produces a new CompositionWrappers from the updater's map, an update
 * function and a value each time it runs.
 */
package app.bridge.sync;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class NewMapLambda extends Lambda implements Function0 {
  public final MapUpdater updater;

  public final Function2<com.google.android.gms.maps.GoogleMap, Object, Unit> update;

  public final Object value;

  public NewMapLambda(
      MapUpdater updater,
      Function2<? super com.google.android.gms.maps.GoogleMap, Object, Unit> update,
      Object value) {
    super(0);
    this.updater = updater;
    this.update = (Function2<com.google.android.gms.maps.GoogleMap, Object, Unit>) update;
    this.value = value;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    // updater.map is read when invoke runs, not at construction, so the wrapper gets whatever map
    // the updater holds at call time.
    return new CompositionWrappers<>(this.updater.map, this.update, this.value);
  }
}

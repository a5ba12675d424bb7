/*
 * Singleton zero-argument lambda that returns a new MapViewState(0) on every call;
 * SnapshotStateHolder uses it as its default.
 */
package app.bridge.sync;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class Initializer extends Lambda implements Function0 {

  public static final Initializer instance = new Initializer(0);

  public Initializer(int i) {
    super(i);
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    return new MapViewState(0);
  }
}

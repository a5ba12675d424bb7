/*
 * Forwards invoke to the wrapped MapViewCreator, so every call builds a fresh MapNode instead of
 * reusing one.
 */
package app.bridge.sync;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InvokeDelegate extends Lambda implements Function0 {
  public final Function0 factory;

  public InvokeDelegate(MapViewCreator creator) {
    super(0);
    this.factory = creator;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    return this.factory.invoke();
  }
}

/*
 * Composable lambda that discards the incoming changed value and calls MapUtils.render with the
 * flags it stored.
 */
package app.bridge.sync;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.internal.Lambda;

public final class ComposableWrapper extends Lambda implements Function2 {
  public final int flags;

  public ComposableWrapper(int flags) {
    super(2);
    this.flags = flags;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object comp, Object changed) {
    Composer composer = (Composer) comp;
    ((Number) changed).intValue();
    // ORing in 1 sets the lowest bit before updateChangedFlags runs; for example, stored flags 6
    // become 7.
    MapUtils.render(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer);
    return Unit.INSTANCE;
  }
}

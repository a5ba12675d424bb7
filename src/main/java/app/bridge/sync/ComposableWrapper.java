package app.bridge.sync;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper extends ue.m_2 implements Function2 {
  public final int flags;

  public ComposableWrapper(int flags) {
    super(2);
    this.flags = flags;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object comp, Object changed) {
    G0.l_2 composer = (G0.l_2) comp;
    ((Number) changed).intValue();
    // The changed argument is ignored. Bit 1 is forced on, so flags 4 pass as 5.
    MapUtils.render(B7.H_2.d(this.flags | 1), composer);
    return Unit.a;
  }
}

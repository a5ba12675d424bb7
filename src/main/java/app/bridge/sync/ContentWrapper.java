package app.bridge.sync;

import G0.r1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper extends ue.m_2 implements Function2 {

  public final r1_2<Function2<G0.l_2, Integer, Unit>> content;

  public ContentWrapper(r1_2<? extends Function2<? super G0.l_2, ? super Integer, Unit>> state) {
    super(2);
    this.content = (r1_2<Function2<G0.l_2, Integer, Unit>>) (r1_2) state;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object comp, Object changed) {
    G0.l_2 composer = (G0.l_2) comp;
    // Skip when the changed flags and the composer allow it.
    if ((((Number) changed).intValue() & 11) != 2 || !composer.r()) {
      // Runs when changed & 11 is not 2 (for example 3) or the composer cannot skip. The content
      // is reread each time; a null body draws nothing.
      Function2<G0.l_2, Integer, Unit> body = this.content.getValue();
      if (body != null) {
        body.invoke(composer, 0);
      }
    } else {
      composer.w();
    }
    return Unit.a;
  }
}

package app.bridge.sync;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NewMapLambda extends ue.m_2 implements Function0 {
  public final MapUpdater updater;

  public final Function2<x7.c_2, Object, Unit> update;

  public final Object value;

  public NewMapLambda(
      MapUpdater updater,
      Function2<? super x7.c_2, Object, Unit> update,
      Object value) {
    super(0);
    this.updater = updater;
    // This cast only drops the wildcard; the same function object is stored.
    this.update = (Function2<x7.c_2, Object, Unit>) update;
    this.value = value;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    // The updater's map is read on each call, so a later change to it is picked up.
    return new CompositionWrappers<>(this.updater.map, this.update, this.value);
  }
}

package app.bridge.sync;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Creates a fresh state and applies the given block to it. */
public final class BlockInvoker extends Lambda implements Function0 {
  public final Function1<MapViewState, Unit> block;

  public BlockInvoker(MapViewStateBlock block) {
    super(0);
    this.block = block;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    MapViewState state = new MapViewState(0);
    // The block runs before the state is returned, so callers only see it after configuration.
    this.block.invoke(state);
    return state;
  }
}

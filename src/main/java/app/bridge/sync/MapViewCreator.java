package app.bridge.sync;

import kotlin.jvm.functions.Function0;

public final class MapViewCreator extends ue.m_2 implements Function0 {
  public final x7.c_2 map;
  public final MapViewState state;

  public final String label;

  public final K1.d_2 density;

  public final K1.n_2 layoutDirection;

  public MapViewCreator(
      x7.c_2 googleMap,
      MapViewState mapViewState,
      String str,
      K1.d_2 density,
      K1.n_2 layoutDirection) {
    super(0);
    this.map = googleMap;
    this.state = mapViewState;
    this.label = str;
    this.density = density;
    this.layoutDirection = layoutDirection;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    // Builds a fresh MapNode on each call from the captured values. Density and layout direction
    // are fixed at construction, not reread.
    return new MapNode(this.map, this.state, this.label, this.density, this.layoutDirection);
  }
}

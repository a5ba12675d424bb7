/*
 * A zero-argument lambda that builds a new MapNode from the map, state, label, density and layout
 * direction captured at construction. Each invoke yields a separate node, and InvokeDelegate
 * forwards its calls here.
 */
package app.bridge.sync;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.internal.Lambda;

public final class MapViewCreator extends Lambda implements Function0 {
  public final com.google.android.gms.maps.GoogleMap map;
  public final MapViewState state;

  public final String label;

  public final Density density;

  public final LayoutDirection layoutDirection;

  public MapViewCreator(
      com.google.android.gms.maps.GoogleMap googleMap,
      MapViewState mapViewState,
      String str,
      Density density,
      LayoutDirection layoutDirection) {
    super(0);
    this.map = googleMap;
    this.state = mapViewState;
    this.label = str;
    this.density = density;
    this.layoutDirection = layoutDirection;
  }

  /**
   * Because the fields are final, a later density or layout direction change requires a new
   * creator.
   */
  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    return new MapNode(this.map, this.state, this.label, this.density, this.layoutDirection);
  }
}

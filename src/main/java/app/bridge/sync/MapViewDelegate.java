/*
 * Holds a MapNode for the map interface it implements and declares no methods of its own.
 */
package app.bridge.sync;

public final class MapViewDelegate implements com.google.android.gms.maps.GoogleMap.e_2 {
  public final MapNode delegate;

  public MapViewDelegate(MapNode delegate) {
    this.delegate = delegate;
  }
}

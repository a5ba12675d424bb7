package app.bridge.sync;

/**
 * Only holds the node and adds no methods of its own.
 */
public final class MapViewDelegate implements x7.c_2.e_2 {
  public final MapNode delegate;

  public MapViewDelegate(MapNode delegate) {
    this.delegate = delegate;
  }
}

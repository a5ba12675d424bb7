package geo.mercator;

import com.google.maps.android.geometry.Point;

/**
 * A 2D point.
 */
@Deprecated
public final class LegacyPoint extends Point {

  /**
   * @param x The x coordinate of the point.
   * @param y The y coordinate of the point.
   */
  public LegacyPoint(double x, double y) {
    // Keeps the legacy type while storing coordinates in Point.
    super(x, y);
  }
}

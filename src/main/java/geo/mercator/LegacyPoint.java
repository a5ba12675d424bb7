package geo.mercator;

import geo.geometry.Point2D;

/**
 * A 2D point.
 */
@Deprecated
public final class LegacyPoint extends Point2D {

  /**
   * @param x The x coordinate of the point.
   * @param y The y coordinate of the point.
   */
  public LegacyPoint(double x, double y) {
    // Keeps the legacy type while storing coordinates in Point2D.
    super(x, y);
  }
}

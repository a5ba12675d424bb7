/*
 * toLatLng and toPoint are inverse maps between world points and latitude/longitude, with y
 * growing toward the south.
 */
package geo.mercator;

import com.google.android.gms.maps.model.LatLng;

import com.google.maps.android.geometry.Point;

/** Converts between Mercator world coordinates scaled to [0, scale] and latitude/longitude. */
public final class MercatorProjection {

  public final double scale;

  public MercatorProjection(double scale) {
    this.scale = scale;
  }

  public final LatLng toLatLng(Point point) {
    // Example: the centre (scale/2, scale/2) gives exp(0)=1, atan(1)*2=π/2, so 90−90=0 latitude,
    // and (0.5−0.5)*360=0 longitude.
    return new LatLng(
        90
            - Math.toDegrees(
                Math.atan(
                        Math.exp(-(0.5 - (point.y / scale)) * 2 * Math.PI)) * 2),
        ((point.x / scale) - 0.5) * 360);
  }

  public final LegacyPoint toPoint(LatLng latLng) {
    double x = 0.5 + (latLng.longitude / 360);
    double siny = Math.sin(Math.toRadians(latLng.latitude));
    // At latitude ±90, siny is ±1, so the log argument becomes infinite or zero and y is infinite.
    double y =
        0.5
            * Math.log((1 + siny) / (1 - siny))
            / -(2 * Math.PI)
            + 0.5;
    return new LegacyPoint(x * scale, y * scale);
  }
}

// Stand-in for the Google Maps SDK's CameraUpdateFactory (play-services-maps is not served): the
// camera math is real (Web Mercator), tilt and bearing are kept.
package com.google.android.gms.maps;

import android.graphics.Point;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition cameraPosition) {
        return new CameraUpdate((camera, w, h, d) -> cameraPosition);
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate((camera, w, h, d) ->
                new CameraPosition(latLng, camera.zoom, camera.tilt, camera.bearing));
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate((camera, w, h, d) ->
                new CameraPosition(latLng, zoom, camera.tilt, camera.bearing));
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate((camera, w, h, d) ->
                new CameraPosition(camera.target, zoom, camera.tilt, camera.bearing));
    }

    public static CameraUpdate scrollBy(float xPixel, float yPixel) {
        return new CameraUpdate((camera, w, h, d) -> {
            LatLng target = new Projection(camera, w, h, d).fromScreenLocation(
                    new Point(Math.round(w / 2f + xPixel), Math.round(h / 2f + yPixel)));
            return new CameraPosition(target, camera.zoom, camera.tilt, camera.bearing);
        });
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        // Before the view is laid out, a width and height of 0 still give a zoom through the
        // Math.max(1, …) floor, unlike the Maps SDK, which throws IllegalStateException for this
        // update until layout.
        return new CameraUpdate((camera, w, h, d) -> fit(bounds, w, h, padding, d));
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height,
            int padding) {
        return new CameraUpdate((camera, w, h, d) -> fit(bounds, width, height, padding, d));
    }

    /** The largest zoom that shows the bounds inside the padded view, centred on them. */
    private static CameraPosition fit(LatLngBounds bounds, int width, int height, int padding,
            float density) {
        double west = Projection.mercatorX(bounds.southwest.longitude);
        double east = Projection.mercatorX(bounds.northeast.longitude);
        if (east < west) east += 1.0;
        double north = Projection.mercatorY(bounds.northeast.latitude);
        double south = Projection.mercatorY(bounds.southwest.latitude);
        double spanX = east - west;
        double spanY = south - north;
        double room = 256.0 * density;
        double zoomX = spanX > 0 ? log2(Math.max(1, width - 2 * padding) / (spanX * room)) : 21;
        double zoomY = spanY > 0 ? log2(Math.max(1, height - 2 * padding) / (spanY * room)) : 21;
        float zoom = (float) Math.max(0, Math.min(21, Math.min(zoomX, zoomY)));
        LatLng center = Projection.fromMercator(((west + east) / 2.0) % 1.0, (north + south) / 2.0);
        return new CameraPosition(center, zoom, 0f, 0f);
    }

    private static double log2(double x) {
        return Math.log(x) / Math.log(2);
    }
}

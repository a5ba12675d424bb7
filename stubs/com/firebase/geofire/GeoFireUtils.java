// Stand-in for GeoFire's GeoFireUtils (geofire-android-common is not served here): geohash
// encoding, the geohash ranges that cover a circle, and great-circle distance.
package com.firebase.geofire;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class GeoFireUtils {
    private static final String BASE32 = "0123456789bcdefghjkmnpqrstuvwxyz";
    private static final int MAX_BITS = 50;
    private static final double EARTH_RADIUS_M = 6371008.8;
    private static final double METERS_PER_DEGREE = Math.PI * EARTH_RADIUS_M / 180.0;

    private GeoFireUtils() {
    }

    public static String getGeoHashForLocation(GeoLocation location) {
        return getGeoHashForLocation(location, 10);
    }

    public static String getGeoHashForLocation(GeoLocation location, int precision) {
        return toHash(bits(location.latitude, location.longitude, precision * 5), precision * 5,
                false);
    }

    /** Haversine distance in meters. */
    public static double getDistanceBetween(GeoLocation a, GeoLocation b) {
        double dLat = Math.toRadians(b.latitude - a.latitude);
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(a.latitude)) * Math.cos(Math.toRadians(b.latitude))
                * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_M * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    /**
     * Ranges of geohashes whose cells together cover the circle: the cells are at least as large
     * as the radius, so the cells holding the centre and the eight points one radius away (north,
     * south, east, west and the corners of the bounding box) cover it.
     */
    public static List<GeoQueryBounds> getGeoHashQueryBounds(GeoLocation center, double radius) {
        double latDelta = radius / METERS_PER_DEGREE;
        double farLat = Math.min(89.999999, Math.abs(center.latitude) + latDelta);
        double lngDelta = radius / (METERS_PER_DEGREE * Math.cos(Math.toRadians(farLat)));
        int latBits = (int) Math.floor(log2(180.0 / latDelta));
        int lngBits = (int) Math.floor(log2(360.0 / lngDelta));
        // n bits hold ceil(n/2) longitude bits and floor(n/2) latitude bits
        int n = Math.min(MAX_BITS, Math.min(2 * lngBits, 2 * latBits + 1));
        List<GeoQueryBounds> result = new ArrayList<>();
        if (n <= 0) {
            result.add(new GeoQueryBounds("", "~"));
            return result;
        }
        Set<GeoQueryBounds> ranges = new LinkedHashSet<>();
        for (int i = -1; i <= 1; i++) {
            for (int j = -1; j <= 1; j++) {
                double lat = Math.max(-90, Math.min(90, center.latitude + i * latDelta));
                double lng = center.longitude + j * lngDelta;
                lng = ((lng + 180) % 360 + 360) % 360 - 180;
                long cell = bits(lat, lng, n);
                ranges.add(new GeoQueryBounds(toHash(cell, n, false), toHash(cell, n, true) + "~"));
            }
        }
        result.addAll(ranges);
        return result;
    }

    /** The first n geohash bits of the point, longitude first, as a number. */
    private static long bits(double lat, double lng, int n) {
        double latMin = -90, latMax = 90, lngMin = -180, lngMax = 180;
        long value = 0;
        for (int i = 0; i < n; i++) {
            value <<= 1;
            if (i % 2 == 0) {
                double mid = (lngMin + lngMax) / 2;
                if (lng >= mid) {
                    value |= 1;
                    lngMin = mid;
                } else {
                    lngMax = mid;
                }
            } else {
                double mid = (latMin + latMax) / 2;
                if (lat >= mid) {
                    value |= 1;
                    latMin = mid;
                } else {
                    latMax = mid;
                }
            }
        }
        return value;
    }

    /** The base32 hash of n bits; a partial last character is filled with 0s, or 1s if high. */
    private static String toHash(long value, int n, boolean high) {
        int chars = (n + 4) / 5;
        int pad = chars * 5 - n;
        long padded = (value << pad) | (high ? (1L << pad) - 1 : 0);
        StringBuilder hash = new StringBuilder();
        for (int c = chars - 1; c >= 0; c--) {
            hash.append(BASE32.charAt((int) ((padded >> (c * 5)) & 31)));
        }
        return hash.toString();
    }

    private static double log2(double x) {
        return Math.log(x) / Math.log(2);
    }
}

/*
 * Converts degrees to radians and applies the haversine formula on a sphere whose radius is the
 * constant below.
 */
package app.geo

import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/** A point on the earth in degrees. */
data class GeoPoint(val latitude: Double, val longitude: Double)

/**
 * Mean earth radius in meters.
 */
private const val EARTH_RADIUS_M = 6_371_008.8

/** Great-circle (haversine) distance between two points, in meters. */
fun distanceBetween(from: GeoPoint, to: GeoPoint): Double {
    val lat1 = Math.toRadians(from.latitude)
    val lat2 = Math.toRadians(to.latitude)
    val dLat = lat2 - lat1
    val dLng = Math.toRadians(to.longitude - from.longitude)
    val a = sin(dLat / 2) * sin(dLat / 2) + cos(lat1) * cos(lat2) * sin(dLng / 2) * sin(dLng / 2)
    // For (0,0) to (0,1): a ≈ 7.6e-5 and asin(√a) ≈ 0.0087266, giving about 111,195 m.
    return 2 * EARTH_RADIUS_M * asin(sqrt(a))
}

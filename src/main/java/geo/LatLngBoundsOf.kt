/*
 * Builds map bounds around the positions of a list of photos.
 */
package geo

import com.google.android.gms.maps.model.LatLngBounds
import com.jalvivio.belrara.data.model.Photo

/** The smallest bounds that hold every photo's position; the list must not be empty. */
fun latLngBoundsOf(photos: List<Photo>): LatLngBounds {
    val builder = LatLngBounds.builder()
    photos.forEach { builder.include(it.position) }
    // build throws when no position was included.
    return builder.build()
}

/*
 * Gathers the results of the per-geohash queries once all of them have completed and sends them as
 * one Success list. Geohash ranges cover more than the circle, so each photo is checked by exact
 * distance to the center.
 */
package app.map.repository

import app.helpers.FirebaseHelpers
import com.firebase.geofire.GeoFireUtils
import com.firebase.geofire.GeoLocation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.QuerySnapshot
import com.jalvivio.belrara.constants.Response
import com.jalvivio.belrara.data.model.Photo
import kotlinx.coroutines.channels.ProducerScope

class PhotosInRadiusListener(
    private val tasks: List<Task<QuerySnapshot>>,
    private val center: GeoLocation,
    private val radiusMeters: Double,
    private val responder: ProducerScope<Response<List<Photo>>>
): OnCompleteListener<List<Task<*>>> {
    override fun onComplete(it: Task<List<Task<*>>>) {
        // Collect all the query results together into a single list
        val matchingDocs = ArrayList<Photo>()
        for (task in tasks) {
            // Failed queries are skipped silently, so a partial failure still yields a Success
            // with fewer photos.
            if (!task.isSuccessful) continue
            val value = task.result
            for (doc in value.documents) {
                // Documents that toPhoto cannot convert, or that lack coordinates, are left out.
                val photoItem = FirebaseHelpers.toPhoto(doc) ?: continue

                val lat = photoItem.coordinates?.lat
                val lng = photoItem.coordinates?.lng

                if (lat == null || lng == null) continue

                // We have to filter out a few false positives due to GeoHash
                // accuracy, but most will match
                val docCoords = GeoLocation(lat, lng)

                val distanceInM = GeoFireUtils.getDistanceBetween(docCoords, center)
                // The check is inclusive: with a 1000 m radius, a photo 1000 m away is kept and
                // one 1200 m away is dropped.
                if (distanceInM <= radiusMeters) {
                    matchingDocs.add(photoItem)
                }
            }
        }
        // Sent once per completion, and the result of trySend is not checked.
        responder.trySend(Response.Success(matchingDocs))
    }
}

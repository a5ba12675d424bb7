/*
 * Finds photos near a point by running one Firestore query per geohash range over a user's
 * timeline collection, then sends the combined result into a single Flow. The area is split into
 * geohash bounds. Each bound's query gets the same visibility filters, which depend on the chosen
 * MapItemStyle, on whether the viewer owns the timeline and on friendship from
 * userFriendsObserver. All query tasks go to PhotosInRadiusListener, which waits for every one,
 * drops matches outside the radius and sends the list into the flow.
 */
package app.map.repository

import app.map.MapItemStyle
import com.firebase.geofire.GeoFireUtils
import com.firebase.geofire.GeoLocation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.firestore.FieldPath
import com.google.firebase.firestore.Filter
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import com.jalvivio.belrara.constants.FirebaseCollection
import com.jalvivio.belrara.constants.Response
import com.jalvivio.belrara.data.model.Photo
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import observers.UserFriendsObserver
import kotlin.math.min

/**
 * userFriendsObserver must be assigned before isFriend runs or before querying another user's
 * timeline; otherwise the lateinit access throws.
 */
class MapRepositoryImpl: PhotoRepository {

    /**
     * Read by isFriend, which the query builder calls whenever the viewer is not the timeline
     * owner.
     */
    lateinit var userFriendsObserver: UserFriendsObserver

    override fun isFriend(targetUserId: String): Boolean {
        // A user counts as a friend exactly when the observer's friends map has a non-null entry
        // for that id.
        return (userFriendsObserver.friends()[targetUserId] != null)
    }

    override fun getListPhotoInRadiusFromCoordinates(
        userId: String,
        currentUserId: String,
        lat: Double,
        lng: Double,
        radiusInM: Double,
        visibilityType: MapItemStyle
    ): Flow<Response<List<Photo>>> =  callbackFlow {

        try {
            val center = GeoLocation(lat, lng)

            // There is a limited number of bounds that will cover an area with geohashes,
            // so this function calculates that for us
            val bounds = GeoFireUtils.getGeoHashQueryBounds(center, min(radiusInM, 1500000.0))
            // The bounds cover at most 1,500,000 m, while the listener still filters by the full
            // radiusInM.
            val tasks: MutableList<Task<QuerySnapshot>> = ArrayList()

            for (b in bounds) {
                var q =
                    FirebaseCollection.timelines(userId)
                        .let {
                            when(visibilityType) {
                                MapItemStyle.ONLY_ME -> {
                                    // ONLY_ME keeps only items this user sent; every other style
                                    // leaves the query unfiltered by sender.
                                    it.whereEqualTo("senderId", userId)
                                }
                                else -> it
                            }
                        }
                        .let {
                            // When viewing one's own timeline (userId equal to currentUserId), no
                            // sendToType filter is added.
                            if(userId != currentUserId) {
                                if(isFriend(userId)) {
                                    // A friend of the owner sees public items, all-friends items
                                    // and items whose memberIds include the viewer.
                                    it.where(
                                        Filter.or(
                                            Filter.equalTo("sendToType", "public"),
                                            Filter.equalTo("sendToType", "all-friends"),
                                            Filter.arrayContains(FieldPath.of("memberIds"), currentUserId)
                                        )
                                    )
                                } else {
                                    // A viewer who is not a friend sees public items only.
                                    it.whereEqualTo("sendToType", "public")
                                }
                            } else it
                        }
                        .orderBy(FieldPath.of("geohash"), Query.Direction.ASCENDING)
                        .orderBy("createdAt", Query.Direction.DESCENDING)
                        .startAt(b.startHash)
                        .endAt(b.endHash)
                        .limit(300)

                // Each query is ordered by geohash so that startAt and endAt select this bound's
                // hash range, and it is capped at 300 documents. The get calls are started here
                // and only collected as tasks.
                val task = q.get()
                tasks.add(task)
            }

            // Collect all the query results together into a single list
            Tasks.whenAllComplete(tasks)
                .addOnCompleteListener(PhotosInRadiusListener(tasks, center, radiusInM, this@callbackFlow))
        } catch (error: Exception) {
            // A failure while building the queries is sent as an Error carrying the stack trace
            // text, and the flow then stays open at awaitClose.
            trySend(Response.Error(error.stackTraceToString()))
        }

        // Keeps the callbackFlow open so the listener can send later; without it the builder would
        // finish before any result arrives. Nothing is cancelled on close.
        awaitClose {  }
    }
}

/*
 * Writes three photos, each with its geohash, straight into one user's Timelines and asks
 * MapRepositoryImpl for the photos within 1000 m of a fixed point. FRIENDS must return both near
 * photos, whoever sent them, and ONLY_ME only the user's own near photo. The far photo is never
 * returned. Results are compared as sorted id lists, so the repository's order does not matter.
 */
package com.jalvivio.belrara

import app.map.MapItemStyle
import app.map.repository.MapRepositoryImpl
import com.firebase.geofire.GeoFireUtils
import com.firebase.geofire.GeoLocation
import com.google.firebase.firestore.FirebaseFirestore
import com.jalvivio.belrara.constants.Response
import com.jalvivio.belrara.data.model.CoordinatesModel
import com.jalvivio.belrara.data.model.Photo
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowLooper

/** Which of my timeline's photos the map shows around a point: those within the radius, and only mine on "Only me". */
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
class MapRulesTest : AppTest() {

    /**
     * GeoFire radius queries select candidates by geohash range, so the hash is computed from the
     * same coordinates as the photo.
     */
    private fun photo(id: String, sender: String, lat: Double, lng: Double) = Photo(id = id, senderId = sender,
        coordinates = CoordinatesModel(lat, lng), geohash = GeoFireUtils.getGeoHashForLocation(GeoLocation(lat, lng)))

    /** The photos shown within 1 km; the stand-in's queries answer on the main looper, which runs here meanwhile. */
    private fun shown(style: MapItemStyle): List<String> {
        // The flow is collected on an IO thread because its answers arrive on the main looper. The
        // test thread must keep idling that looper, and blocking on the flow here would stall it.
        val found = GlobalScope.async(Dispatchers.IO) {
            (MapRepositoryImpl().getListPhotoInRadiusFromCoordinates("aiko", "aiko", 35.6595, 139.7005, 1000.0, style).first() as Response.Success).data
        }
        val until = System.currentTimeMillis() + 10_000
        // Polls for up to 10 s, running 10 ms of the looper each round. The await then gets 1 s,
        // so a search that never finishes fails with a timeout instead of hanging.
        while (!found.isCompleted && System.currentTimeMillis() < until) ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
        return runBlocking { withTimeout(1_000) { found.await() } }.map { it.id }.sorted()
    }

    @Test
    fun radiusAndOnlyMe() {
        val timeline = FirebaseFirestore.getInstance().collection("Users").document("aiko").collection("Timelines")
        // From the centre, mineNear is 0.0025° of latitude north, about 280 m, and bensNear is
        // 0.0025° of longitude east, about 225 m at this latitude. mineFar is 0.0405° north, about
        // 4.5 km, well outside 1 km.
        listOf(photo("mineNear", "aiko", 35.6620, 139.7005), photo("mineFar", "aiko", 35.7000, 139.7005), photo("bensNear", "ben", 35.6595, 139.7030))
            .forEach { timeline.document(it.id).set(it) }

        assertEquals(listOf("bensNear", "mineNear"), shown(MapItemStyle.FRIENDS))
        assertEquals(listOf("mineNear"), shown(MapItemStyle.ONLY_ME))
    }
}

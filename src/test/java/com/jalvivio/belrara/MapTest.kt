/*
 * Signs in, makes one user a friend, and writes one photo of theirs, with coordinates, place
 * details and geohash, to Photos and to both users' Timelines. It sets the device location through
 * a system property, grants location permissions and opens the map by tapping the photo's place
 * name. It taps the marker by projecting the photo's point to pixels through the GoogleMap and
 * sending a down/up pair to the MapView. It then expects the cluster gallery and opens the photo,
 * whose comment list shows the sender.
 */
package com.jalvivio.belrara

import android.Manifest
import android.os.SystemClock
import android.view.MotionEvent
import com.firebase.geofire.GeoFireUtils
import com.firebase.geofire.GeoLocation
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.firestore.FirebaseFirestore
import com.jalvivio.belrara.data.model.CoordinatesModel
import com.jalvivio.belrara.data.model.Friend
import com.jalvivio.belrara.data.model.LocationDetailsModel
import com.jalvivio.belrara.data.model.Photo
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A photo's place opens the map around it; its marker opens the cluster gallery, which opens the photo. */
class MapTest : AppTest() {

    @Test
    fun photoPlaceOpensTheMapWhoseMarkerOpensTheGallery() {
        val uid = signInWithProfile()
        val db = FirebaseFirestore.getInstance()
        db.collection("Users").document(uid).collection("Friends").document("ben").set(Friend(id = "ben", displayName = "Ben", username = "ben", friendRequestType = "friend"))
        val hachiko = LatLng(35.6595, 139.7005)
        val photo = Photo(id = "p1", senderId = "ben", senderName = "Ben", sendToType = "all-friends", photoType = "photo",
            coordinates = CoordinatesModel(hachiko.latitude, hachiko.longitude), locationDetails = LocationDetailsModel("Hachiko", "Shibuya", "Tokyo"),
            geohash = GeoFireUtils.getGeoHashForLocation(GeoLocation(hachiko.latitude, hachiko.longitude)))
        db.collection("Photos").document("p1").set(photo)
        db.collection("Users").document(uid).collection("Timelines").document("p1").set(photo)
        db.collection("Users").document("ben").collection("Timelines").document("p1").set(photo)
        // Set before launch in "lat,lng" form, equal to the photo's own point.
        System.setProperty("belrara.location", "35.6595,139.7005")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

        val screen = Screen.launchMain()
        screen.click("Hachiko")
        screen.settle(100)
        // The sender's name must not show on the map before the photo is opened.
        assertTrue(screen.texts().toString(), screen.shows("findMyLocationButton") && screen.texts().none { "Ben" in it })

        val view = screen.views().filterIsInstance<MapView>().first()
        lateinit var map: GoogleMap
        // The callback runs on a later pass of the main looper, so settle must run before map is
        // read; reading it earlier throws, because lateinit is still unset.
        view.getMapAsync { map = it }
        screen.settle()
        val at = map.projection.toScreenLocation(hachiko)
        val time = SystemClock.uptimeMillis()
        // Both events share one down time, and the up follows 50 ms later at the same pixel, so
        // the view sees a tap, not a drag.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, at.x.toFloat(), at.y.toFloat(), 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, at.x.toFloat(), at.y.toFloat(), 0))
        screen.settle(100)
        assertTrue(screen.texts().toString(), screen.shows("Shibuya, Tokyo"))

        screen.click("PhotoView")
        assertTrue(screen.texts().toString(), screen.shows("Ben") && screen.shows("scrollListCommentScreen"))
    }
}

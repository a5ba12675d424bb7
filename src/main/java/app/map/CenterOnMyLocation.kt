/*
 * Pans the camera to a location and keeps its zoom, tilt and bearing, suspending until the
 * animation ends; Int.MAX_VALUE makes the maps library use its default duration.
 */
package app.map

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState

internal suspend fun centerOnMyLocation(
    cameraPositionState: CameraPositionState,
    location: LatLng,
) {
    val cameraUpdate: CameraUpdate = CameraUpdateFactory.newLatLng(
        location,
    )
    cameraPositionState.animate(
        update = cameraUpdate,
        durationMs = Int.MAX_VALUE,
    )
}

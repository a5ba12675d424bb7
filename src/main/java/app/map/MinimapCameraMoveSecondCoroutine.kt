/*
 * Sets the map camera straight to a location and zoom, with no animation.
 */
package app.map

import com.google.maps.android.compose.CameraPositionState
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng

suspend fun moveCameraToLocation(
    location: LatLng?,
    onCameraMoved: (Boolean) -> Unit,
    cameraPositionState: CameraPositionState,
    zoom: Float,
) {
    // A null location leaves the camera as it is, yet onCameraMoved still gets true.
    location?.let {
        cameraPositionState.move(CameraUpdateFactory.newLatLngZoom(it, zoom))
    }
    onCameraMoved.invoke(true)
}

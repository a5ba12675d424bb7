/*
 * Jumps the map camera, without animation, to a location at the given zoom.
 */
package app.map

import com.google.maps.android.compose.CameraPositionState
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng

suspend fun moveCamera(
    location: LatLng?,
    onCameraMoved: (Boolean) -> Unit,
    cameraPositionState: CameraPositionState,
    zoom: Float,
) {
    location?.let {
        cameraPositionState.move(CameraUpdateFactory.newLatLngZoom(it, zoom))
    }
    // Called with true even when a null location skipped the move.
    onCameraMoved.invoke(true)
}

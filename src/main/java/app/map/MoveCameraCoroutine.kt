/*
 * Moves the camera at once to the given position, without animation, and does nothing when the
 * location is null.
 */
package app.map

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.android.gms.maps.CameraUpdateFactory

suspend fun MoveCameraCoroutine(
    location: LatLng?,
    cameraPositionState: CameraPositionState
) {
    if (location != null) {
        val update = CameraUpdateFactory.newLatLng(location)
        cameraPositionState.move(update)
    }
}

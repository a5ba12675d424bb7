package app.map

import app.bridge.sync.MapViewState
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng

suspend fun moveCameraToLocation(
    location: LatLng?,
    onCameraMoved: (Boolean) -> Unit,
    cameraPositionState: MapViewState,
    zoom: Float,
) {
    // With a null location the camera does not move, yet onCameraMoved still receives true, so
    // callers cannot tell the difference.
    location?.let {
        cameraPositionState.move(CameraUpdateFactory.newLatLngZoom(it, zoom))
    }
    onCameraMoved.invoke(true)
}

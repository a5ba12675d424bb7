package app.map

import app.bridge.sync.MapViewState
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng

suspend fun moveCamera(
    location: LatLng?,
    onCameraMoved: (Boolean) -> Unit,
    cameraPositionState: MapViewState,
    zoom: Float,
) {
    // A null location leaves the camera where it is, but onCameraMoved is still called with true.
    location?.let {
        cameraPositionState.move(CameraUpdateFactory.newLatLngZoom(it, zoom))
    }
    onCameraMoved.invoke(true)
}

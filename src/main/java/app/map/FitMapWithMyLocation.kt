/*
 * Animates the camera so the given bounds fit the view, leaving 68 px on all four sides, and
 * suspends until the animation ends; Int.MAX_VALUE makes the library use its default duration.
 */
package app.map

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.CameraPositionState

private const val FIT_MY_LOCATION_BOUNDING_PADDING: Int = 68
private const val FIT_MY_LOCATION_DURATION: Int = Int.MAX_VALUE

internal suspend fun fitCameraToBounds(
    cameraPositionState: CameraPositionState,
    location: LatLngBounds,
) {
    val cameraUpdate: CameraUpdate = CameraUpdateFactory.newLatLngBounds(
        location,
        FIT_MY_LOCATION_BOUNDING_PADDING,
    )
    cameraPositionState.animate(
        update = cameraUpdate,
        durationMs = FIT_MY_LOCATION_DURATION,
    )
}

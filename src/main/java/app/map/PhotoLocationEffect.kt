/*
 * Places the camera once, when the map screen opens, based on the photos found in radius. With no
 * photos, it fetches the current location through the debouncer if permissions are granted, and
 * requests them otherwise. With several photos, it fits their bounds, and with one, it centers on
 * that photo at zoom 15.
 */
package app.map

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import kotlinx.coroutines.CoroutineScope
import util.dpToPx
import app.helpers.Debouncer
import app.location.LocationViewModel
import app.location.MapViewScreenViewModel
import app.location.MapViewScreenViewModel.ViewState
import geo.latLngBoundsOf
import kotlin.Unit

@OptIn(ExperimentalPermissionsApi::class)
internal class PhotoLocationEffect(
    private val state: State<ViewState>,
    private val permissionsState: MultiplePermissionsState,
    private val debouncer: Debouncer,
    private val scope: CoroutineScope,
    private val density: Density,
    private val cameraPositionState: CameraPositionState,
    private val mapViewScreenVM: MapViewScreenViewModel,
    private val locationVM:LocationViewModel
) {
    suspend fun run() {
        // Once the screen is initialized, later runs leave the camera alone.
        if(state.value.isInitialized) return
        // Every branch except the permission request reaches markInitialized, and this one does so
        // through the handler when a location is delivered to it.
        val onLatLng:(LatLng)->Unit = LocationSelectedHandler(
            scope,
            mapViewScreenVM,
            cameraPositionState
        )

        if(state.value.photoListInRadius.isEmpty()) {
            if(permissionsState.allPermissionsGranted) {
                debouncer.debounce(500L, scope, LocationPermissionRetry(
                    locationVM,
                    onLatLng
                )).invoke()
            }
            else {
                // markInitialized is not called here, so the screen stays uninitialized and a
                // later run can try again.
                permissionsState.launchMultiplePermissionRequest()
            }
        }
        else if (state.value.photoListInRadius.size > 1) {
            // Fit all photos into view, padded by half of 68 dp
            val update = CameraUpdateFactory.newLatLngBounds(
                latLngBoundsOf(state.value.photoListInRadius),
                (dpToPx(68, density) / 2).toInt()
            )
            cameraPositionState.move(update)
            mapViewScreenVM.markInitialized()
        }
        else {
            // A single photo: center on its location, if it has one
            state.value.photoListInRadius[0].coordinates?.run {
                cameraPositionState.move(CameraUpdateFactory.newLatLngZoom(LatLng(this.lat, this.lng), 15f))
            }
            mapViewScreenVM.markInitialized()
        }

    }
}

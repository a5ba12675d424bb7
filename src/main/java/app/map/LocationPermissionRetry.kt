/*
 * A Function0 that, on each invoke, asks the location view model to fetch the current location and
 * report it to onLatLng.
 */
package app.map

import com.google.android.gms.maps.model.LatLng
import app.location.LocationViewModel
import kotlin.Unit

internal class LocationPermissionRetry(
    val locationVM: LocationViewModel,
    val onLatLng:(LatLng)->Unit,
    ) : Function0<Unit> {
    override fun invoke() {
        locationVM.fetchCurrentLocation(onLatLng = onLatLng)
    }
}

/*
 * Handles a chosen location by animating the camera to it and marking the map screen initialized.
 */
package app.map

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import app.location.MapViewScreenViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.Unit

internal class LocationSelectedHandler(
    private val scope: CoroutineScope,
    private val mapViewScreenVM: MapViewScreenViewModel,
    private val cameraPositionState: CameraPositionState,
    ) : Function1<LatLng, Unit> {
        override fun invoke(lng: LatLng) {
            // The animation runs in a launched coroutine, so markInitialized is called right away
            // rather than after the camera arrives.
            scope.launch(Dispatchers.Main) {
                cameraPositionState.animate(CameraUpdateFactory.newLatLng(lng))
            }
            mapViewScreenVM.markInitialized()
        }
    }

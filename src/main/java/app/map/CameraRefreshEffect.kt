/*
 * Turns a camera change into a search of the map's visible region, gated on the view state. run
 * builds a CameraUpdateAction from the same dependencies it holds and passes it through the
 * debouncer.
 */
package app.map

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import com.google.maps.android.compose.CameraPositionState
import app.helpers.Debouncer
import app.location.MapViewScreenViewModel
import app.location.MapViewScreenViewModel.ViewState
import kotlinx.coroutines.CoroutineScope

internal class CameraRefreshEffect(
    private val state: State<ViewState>,
    private val debouncer: Debouncer,
    private val scope: CoroutineScope,
    private val cameraPositionState: CameraPositionState,
    private val screenHeightDp:Int,
    private val screenWidthDp:Int,
    private val mapViewScreenVM: MapViewScreenViewModel,
    private val filterOptions:List<MapClusterItem>,
    private val pagerState:PagerState,
) {
    suspend fun run() {
        // The flag is read when run is called, so while it is off run does nothing and no action
        // is built.
        if(state.value.canSearchInMap) {
            val onUpdated = CameraUpdateAction(
                state,
                scope,
                cameraPositionState,
                screenHeightDp,
                screenWidthDp,
                mapViewScreenVM,
                filterOptions,
                pagerState
            )
            // The action goes to the debouncer along with a 500 ms value, and the function the
            // debouncer returns is invoked at once.
            debouncer.debounce(500L, scope, onUpdated).invoke()
        }
    }
}

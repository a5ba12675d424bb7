/*
 * Wraps the visible-region search as a no-argument function, so it can be passed to code that
 * takes a Function0. invoke checks that the view state is initialized and, if so, launches
 * searchInVisibleRegion on the main dispatcher within the given scope.
 */
package app.map

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import com.google.maps.android.compose.CameraPositionState
import app.location.MapViewScreenViewModel
import app.location.MapViewScreenViewModel.ViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.Unit

internal class CameraUpdateAction(
    private val state: State<ViewState>,
    private val scope: CoroutineScope,
    private val cameraPositionState: CameraPositionState,
    private val screenHeightDp:Int,
    private val screenWidthDp:Int,
    private val mapViewScreenVM: MapViewScreenViewModel,
    private val filterOptions:List<MapClusterItem>,
    private val pagerState:PagerState,
) : Function0<Unit> {
    override fun invoke() {
        // The flag is read on each call, so an action created before initialization does nothing
        // until the flag is set.
        if(state.value.isInitialized) {
            scope.launch(context = Dispatchers.Main) {
                searchInVisibleRegion(
                    cameraPositionState,
                    screenHeightDp,
                    screenWidthDp,
                    mapViewScreenVM,
                    filterOptions,
                    pagerState
                )
            }
        }
    }
}

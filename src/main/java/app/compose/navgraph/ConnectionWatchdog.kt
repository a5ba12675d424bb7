/*
 * Seeds the map view model's state from the parameters that the shared map data holds for one
 * screen id. It is written as a two-argument function of a scope and a continuation that returns
 * Unit without suspending.
 */
package app.compose.navgraph

import app.location.MapViewScreenViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * The map screen's start effect: once, seeds the view model from the screen data that the opening
 * screen left under [screenId]. The first map screen open on that data may search the map; it
 * marks the shared data as opened, and clearing that screen's view model frees it again.
 */
class ConnectionWatchdog(
    private val screenId: String,
    private val viewModel: MapViewScreenViewModel,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val sharedState = viewModel.mapViewScreenDataShared.state.value
        val params = sharedState.mapScreenParamDict[screenId]
        // Acts only when this screen has parameters and the view model is not yet initialized.
        // markInitialized makes any later call a no-op, and a missing entry leaves the state
        // untouched.
        if (params != null && !viewModel.state.value.isInitialized) {
            // The flag is read before anything sets it, so only the first screen to get here sees
            // false and may search. Later screens get canSearchInMap false until the flag is
            // cleared.
            val canSearch = !sharedState.hasInstanceOpening
            viewModel.state.update {
                it.copy(
                    targetUserId = params.targetUserId,
                    currentUserId = viewModel.authUseCases.getCurrentUser()?.uid,
                    photoListInRadius = params.photosList,
                    targetPhoto = params.selectedPhoto,
                    isFromMiniMap = params.isFromMiniMap,
                    canSearchInMap = canSearch
                )
            }
            // Only the screen that may search sets the flag; a screen that could not search leaves
            // it as it was.
            if (canSearch) sharedState.hasInstanceOpening = true
            viewModel.markInitialized()
        }
        return Unit
    }
}

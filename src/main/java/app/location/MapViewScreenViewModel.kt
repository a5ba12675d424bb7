/*
 * Map screen view model that holds screen state in one state flow and one-shot navigation effects
 * in a shared flow. searchPhotosInRadius launches loadPhotosInRadius, which collects repository
 * responses through PhotosResultCollector. PhotoListHandler and PhotoLoadErrorHandler then write
 * the result or error back and clear the loading flag. When the view model is cleared, it logs,
 * marks the shared map data as having no open instance if this screen could search the map, and
 * resets its state.
 */
package app.location

import androidx.lifecycle.viewModelScope
import app.auth.AuthSession
import app.map.MapItemStyle
import app.map2.MapUseCases
import app.map2.MapViewScreenDataShared
import com.jalvivio.belrara.data.model.Photo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import permissions.viewmodel.BaseViewModel
import unnamed.ExecutorProvider

class MapViewScreenViewModel(
    val mapViewScreenDataShared: MapViewScreenDataShared,
    val authUseCases: AuthSession,
    val mapUseCase: MapUseCases
) : BaseViewModel() {

    val state = MutableStateFlow(ViewState())
    /**
     * Same object as state, not a read-only view, so writes through either reach the same flow.
     */
    val uiState = state

    /**
     * Effects are tied to viewModelScope and stop with the view model.
     */
    val uiEffect = UIEffect(viewModelScope)

    init {
        ExecutorProvider.checkArguments("MapViewScreenViewModel", "Initialize: MapViewScreenViewModel-${hashCode()}")
    }

    override fun onCleared() {
        ExecutorProvider.checkArguments("MapViewScreenViewModel", "De-initialization: MapViewScreenViewModel-${hashCode()}")
        if (state.value.canSearchInMap) {
            // Assumes the shared state is a MapDataSharedState; any other subtype throws
            // ClassCastException here.
            with(mapViewScreenDataShared.state.value as MapViewScreenDataShared.MapDataSharedState) {
                this.hasInstanceOpening = false
            }
        }
        // Resets every field, including isInitialized, to its default.
        state.update {
            MapViewScreenViewModel.ViewState()
        }
    }

    fun markInitialized() = state.update { it.copy(isInitialized = true) }
    fun setLoading(loading: Boolean) = state.update { it.copy(isLoading = loading) }

    data class ViewState(
        @JvmField
        val isInitialized: Boolean = false,
        val isLoading: Boolean = false,
        val targetUserId: String? = null,
        val currentUserId: String? = null,
        val photoListInRadius: List<Photo> = emptyList(),
        val targetPhoto: Photo? = null,
        val title: String = "",
        val isFromMiniMap: Boolean = false,
        val canSearchInMap: Boolean = false
    )

    /**
     * Returns false when no target user is set. Otherwise it returns true if the repository
     * reports the target as a friend or the target is the current user.
     */
    fun canViewTargetUser(): Boolean {
        val targetUserIdLocal = uiState.value.targetUserId ?: return false
        return mapUseCase.mapRepository.isFriend(targetUserIdLocal) ||
                uiState.value.targetUserId == uiState.value.currentUserId
    }

    /**
     * Loads the target user's photos around the given point, filtered by the selected tab; the
     * result replaces photoListInRadius.
     */
    fun searchPhotosInRadius(latitude: Double, longitude: Double, radius: Double, visibilityType: MapItemStyle) {
        viewModelScope.launch {
            // The target user id is sent as the request id, and the caller's radius is passed
            // through as kilometres.
            loadPhotosInRadius(this@MapViewScreenViewModel, state.value.targetUserId.orEmpty(), latitude, longitude, radius, visibilityType)
        }
    }

    /**
     * Navigation targets sent once through UIEffect rather than kept in state.
     */
    sealed class ScreenDestination {
        data class OpenPhotoClusterScreen(val title: String, val photoList: List<Photo>) : ScreenDestination()
        data class OpenPhotoCommentScreen(val photoId: String) : ScreenDestination()
    }

    class UIEffect(val scope: CoroutineScope) {
        /**
         * Has no replay or buffer, so a destination emitted while nothing collects is lost.
         */
        val effectChannel = MutableSharedFlow<ScreenDestination>()
        val effectFlow = effectChannel
    }
}

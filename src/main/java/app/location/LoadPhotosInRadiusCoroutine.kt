/*
 * Clears the selected photo and turns loading on. It then asks the repository for photos around a
 * point for the signed-in user, and PhotosResultCollector stores each response and clears loading.
 */
package app.location

import app.map.MapItemStyle
import kotlinx.coroutines.flow.update

suspend fun loadPhotosInRadius(
    initialViewModel: MapViewScreenViewModel,
    requestId: String,
    latitude: Double,
    longitude: Double,
    radiusInKm: Double,
    visibilityType: MapItemStyle
) {
    with(initialViewModel) {

        state.update { it.copy(targetPhoto = null) }
        setLoading(true)

        // With no signed-in user or uid, the function returns here and the loading flag stays on.
        val firebaseUser = authUseCases.auth.currentUser ?: return@with
        val currentUserId = firebaseUser.uid ?: return@with

        val flow = mapUseCase.mapRepository.getListPhotoInRadiusFromCoordinates(
            requestId,
            currentUserId,
            latitude,
            longitude,
            radiusInKm,
            visibilityType
        )

        flow.collect(
            PhotosResultCollector(
                initialViewModel
            )
        )
    }
}

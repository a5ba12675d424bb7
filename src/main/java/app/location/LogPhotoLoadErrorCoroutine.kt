/*
 * Shows a fixed photo-loading error message through the view model.
 */
package app.location

suspend fun logPhotoLoadError(viewModel: MapViewScreenViewModel, error: String) {
    viewModel.showError(msg = "Cannot loading photo on the map!")
}

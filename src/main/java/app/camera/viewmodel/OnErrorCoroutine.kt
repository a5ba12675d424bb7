/*
 * Turns the loading flag off, then shows the error.
 */
package app.camera.viewmodel

internal suspend fun CameraViewModel.onErrorCoroutine() {
    setLoading(false)
    showError()
}

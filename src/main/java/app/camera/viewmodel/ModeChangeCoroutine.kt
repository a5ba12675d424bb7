/*
 * Passes the enabled flag straight to setCameraEnabled and does nothing else.
 */
package app.camera.viewmodel

internal suspend fun CameraViewModel.modeChangeCoroutine(enabled: Boolean) {
    setCameraEnabled(enabled)
}

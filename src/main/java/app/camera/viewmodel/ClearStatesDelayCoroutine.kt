/*
 * Waits 300 ms in the calling coroutine, then calls clearStates().
 */
package app.camera.viewmodel

import kotlinx.coroutines.delay

internal suspend fun CameraViewModel.clearStatesDelayCoroutine() {
    delay(300L)

    clearStates()
}

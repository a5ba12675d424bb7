/*
 * Handles a finished capture. It disables the camera and clears the loading and processing flags,
 * then either emits the bitmap as a Captured event or stores it in the UI state.
 */
package app.camera.viewmodel

import android.graphics.Bitmap
import com.jalvivio.belrara.constants.CameraRatioMode
import app.camera.viewmodel.CameraViewModel.CameraEvent
import app.camera.viewmodel.CameraViewModel.CameraMode
import kotlinx.coroutines.flow.update

internal suspend fun CameraViewModel.setCapturedCoroutine(
    isProfileCamera: Boolean,
    bitmap: Bitmap?
) {
    setCameraEnabled(false)
    setLoading(false)
    setProcessing(false)

    // The profile camera always takes the event path, whatever the mode, and its ratio is forced
    // to 1:1.
    if (uiState.value.mode == CameraMode.PHOTO || isProfileCamera) {
        val ratioMode =
            if (isProfileCamera) CameraRatioMode.MODE_1_1 else uiState.value.cropRatio
        events.emit(CameraEvent.Captured(bitmap, ratioMode))
    } else if (uiState.value.mode == CameraMode.REAL) {
        // In REAL mode the first capture fills backImage, and any later capture overwrites
        // frontImage.
        if (uiState.value.backImage == null) {
            uiState.update { it.copy(backImage = bitmap) }
        } else {
            uiState.update { it.copy(frontImage = bitmap) }
        }
    }
}

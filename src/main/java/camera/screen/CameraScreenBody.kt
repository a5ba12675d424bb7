/*
 * Lays out the camera screen as an upper area as wide as the screen, with the capture controls
 * below it. The upper area is chosen from boolean flags. With neither showBottom nor showCrop, it
 * shows the permission request. Without showLarge, it shows a placeholder. With showSlider, it
 * shows an image comparison, and otherwise the live camera view. Events leave through uiEffect, a
 * function that returns the current handler.
 */
package camera.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.camera.CameraManager
import app.camera.viewmodel.CameraViewModel.CameraUiEffect
import app.camera.viewmodel.CameraViewModel.CameraUiEvent
import app.camera.viewmodel.CameraViewModel.CameraUiState
import app.ui.permission.CameraPlaceholder
import app.ui.permission.PermissionRequest
import app.util.taggedLog

@Composable
fun CameraScreenBody(
    state: CameraUiState,
    uiEffect: () -> CameraUiEffect,
    showBottom: Boolean,
    showCountDown: Boolean,
    showCrop: Boolean,
    showLarge: Boolean,
    showCamera: Boolean,
    showSlider: Boolean,
) {
    taggedLog("CameraScreenBody")

    val configuration = LocalConfiguration.current
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Column(
            modifier = Modifier
                .size(width = configuration.screenWidthDp.dp, height = Dp.Unspecified)
        ) {
            if (showBottom || showCrop) {
                if (showLarge) {
                    if (showSlider) {
                        // If the slider is on but either image is still null, the upper area stays
                        // empty.
                        if (state.backImage != null && state.frontImage != null) {
                            CompareImages(
                                image1 = state.backImage,
                                image2 = state.frontImage,
                                ratio = state.cropRatio.ratio,
                                onSwitch = remember(uiEffect) {
                                    { uiEffect().invoke(CameraUiEvent.IncreaseIndex) }
                                }
                            )
                        }
                    } else {
                        CameraViewBox(
                            uiEffect = uiEffect,
                            isActive = showCamera
                        )
                    }
                } else {
                    CameraPlaceholder()
                }
            } else {
                PermissionRequest()
            }
        }

        //bottom

        if (showBottom) {
            // hidden while an existing photo is shown
            Column(modifier = Modifier.alpha(if (state.backImage != null) 0f else 1f)) {
                // The fifth argument is true only when the state is neither loading nor
                // processing.
                CameraControlsBottom(
                    uiEffect,
                    state.isCapturing,
                    state.isRecording,
                    state.recordingProgress,
                    !state.isLoading && !state.isProcessing,
                    showCountDown,
                    state.mode
                )
            }
        }
    }
}

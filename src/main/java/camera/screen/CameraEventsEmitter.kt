/*
 * Routes each camera screen event to the matching action: camera view model calls, share-photo
 * state updates, the bottom sheet, navigation or the system media picker. The class is a
 * FlowCollector, so a flow's collect can take it directly, and each event is handled in turn
 * inside the collecting coroutine. The branches that navigate to the share-photo screen first
 * write the image data into the share-photo view model's state, so that screen finds it on
 * arrival. Camera state is changed through the view model's setters or by copying its uiState.
 * Events with no branch here are ignored.
 */
package camera.screen

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.graphics.asImageBitmap
import androidx.navigation.NavController
import app.camera.viewmodel.CameraViewModel
import app.components.UriLauncherHolder
import app.helpers.popToStartDestination
import app.navigation.NavRoute
import com.jalvivio.belrara.constants.CameraRatioMode
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import sharephoto.SharePhotoScreenViewModel
import sheet.SheetDestination
import sheet.BottomSheetViewModel

/**
 * Holds every collaborator it dispatches to; nothing here keeps state between events, so each
 * event only reads the view models' current state.
 */
internal class CameraEventsEmitter(
    private val cameraViewModel: CameraViewModel,
    private val tag: String,
    private val uriLauncher: UriLauncherHolder,
    private val sharePhotoViewModel: SharePhotoScreenViewModel,
    private val navController: NavController,
    private val onBack: () -> Unit,
    private val bottomSheetViewModel: BottomSheetViewModel,
): FlowCollector<CameraViewModel.CameraEvent> {
    /**
     * Handles one event per call and returns once its branch finishes, so a suspending call in a
     * branch delays the next event in the flow.
     */
    override suspend fun emit(value: CameraViewModel.CameraEvent) {
        when (value) {
            is CameraViewModel.CameraEvent.ToggleFlash -> {
                cameraViewModel.setFlash()
            }
            is CameraViewModel.CameraEvent.EntryPointsOpen -> {
                bottomSheetViewModel.show(SheetDestination.EntryPointSheet("Camera screen"))
            }
            is CameraViewModel.CameraEvent.BackClicked -> {
                onBack()
            }
            is CameraViewModel.CameraEvent.DiscardCapturedImages -> {
                // Both view models are cleared before popping to the start destination, so no
                // captured image is left when the camera is reached again.
                cameraViewModel.clearStatesDelay()
                sharePhotoViewModel.clearStatesDelay()
                navController.popToStartDestination()
            }
            is CameraViewModel.CameraEvent.Capture -> {
                // The order matters: capture is prepared and the capturing flag is set before the
                // manager takes the photo, so state is already marked when the capture starts.
                cameraViewModel.setLoading(isLoading = false)
                cameraViewModel.prepareCapture()
                cameraViewModel.setCapturing(true)
                cameraViewModel.cameraManager.capturePhoto()
            }
            is CameraViewModel.CameraEvent.BitmapGeneratedForSetWallpaper -> {
                // The share-photo view model is filled before navigating, so the destination reads
                // the url and bitmap it was given.
                sharePhotoViewModel.setRecordedVideo(value.url, value.bitmap)
                navController.navigate(NavRoute.SharePhotoScreen.instance.route)
            }
            is CameraViewModel.CameraEvent.CameraModeChanged -> {
                cameraViewModel.uiState.update {
                    it.copy(mode = value.cameraMode)
                }
            }
            // The swap only happens when both preview images are present; if either is null,
            // uiState stays unchanged.
            CameraViewModel.CameraEvent.SwapPreviewImages -> {
                with (cameraViewModel.uiState.value) {
                    val bm1 = frontImage
                    val bm2 = backImage
                    if (bm1 != null && bm2 != null) {
                        cameraViewModel.uiState.update {
                            it.copy(
                                frontImage = bm2,
                                backImage = bm1,
                            )
                        }
                    }
                }
            }
            is CameraViewModel.CameraEvent.Initialize -> {
                cameraViewModel.setCameraPaused(value.previewView)
            }
            is CameraViewModel.CameraEvent.CaptureVideo -> {
                // Follows the same preparation as a photo capture but starts recording instead of
                // setting the capturing flag.
                cameraViewModel.setLoading(isLoading = false)
                cameraViewModel.prepareCapture()
                cameraViewModel.startRecording()
            }
            is CameraViewModel.CameraEvent.StopFilterVideo -> {
                cameraViewModel.stopRecording()
            }
            is CameraViewModel.CameraEvent.NavigateToSharePhotoScreen -> {
                sharePhotoViewModel.state.update {
                    it.copy(
                        capturedImageBitmap = value.bitmap,
                        cameraRatioMode = value.cameraRatioMode,
                    )
                }
                navController.navigate(NavRoute.SharePhotoScreen.instance.route)
            }

            is CameraViewModel.CameraEvent.NavigateToWhatsUpScreen -> {
                // The Android bitmaps are wrapped as Compose ImageBitmaps, because the share-photo
                // state stores them in that form.
                val imageBitmap1 = value.bitmap1.asImageBitmap()
                val imageBitmap2 = value.bitmap2.asImageBitmap()
                sharePhotoViewModel.state.update {
                    it.copy(
                        cameraRatioMode = value.cameraRatioMode,
                        capturedWhatsUpImageBitmap1 = imageBitmap1,
                        capturedWhatsUpImageBitmap2 = imageBitmap2,
                    )
                }
                navController.navigate(NavRoute.SharePhotoScreen.instance.route)
            }
            is CameraViewModel.CameraEvent.OpenCrop -> {
                // The camera is paused while the media picker is open
                cameraViewModel.setLoading(isLoading = true)
                cameraViewModel.prepareCapture()
                cameraViewModel.setCameraPaused(true)
                uriLauncher.launcher.launch(
                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo)
                )
            }
            is CameraViewModel.CameraEvent.SwitchCamera -> {
                cameraViewModel.switchCamera()
            }
            is CameraViewModel.CameraEvent.SwitchCameraRatio -> {
                // Toggles between the two ratios and keeps the view model and the camera manager
                // in step. For example, if cropRatio is MODE_1_1, both the view model mode and the
                // manager's cropRatio become MODE_4_3. Any other mode leaves both unchanged.
                val cameraManager = cameraViewModel.cameraManager
                when (cameraViewModel.uiState.value.cropRatio) {
                    CameraRatioMode.MODE_1_1 -> {
                        cameraViewModel.setCameraRatioMode(CameraRatioMode.MODE_4_3)
                        cameraManager.cropRatio = CameraRatioMode.MODE_4_3.ratio
                    }
                    CameraRatioMode.MODE_4_3 -> {
                        cameraViewModel.setCameraRatioMode(CameraRatioMode.MODE_1_1)
                        cameraManager.cropRatio = CameraRatioMode.MODE_1_1.ratio
                    }
                    else -> Unit
                }
            }

            else -> Unit
        }
    }
}

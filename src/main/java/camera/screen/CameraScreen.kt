/*
 * Gates the camera UI on permissions, then wires its effects and layout. CameraScreen shows a
 * full-screen loader until every permission reports granted, then hands off to CameraScreenMain.
 * That function derives mode and permission flags, sends events through uiEffect once both front
 * and back images exist, and fills ScreenLayout's slots from the shared state.
 */
package camera.screen

import android.Manifest
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import app.tracking.AnalyticsTracker
import app.camera.CameraManager
import app.camera.viewmodel.CameraViewModel
import app.components.fullScreenLoading
import app.ui.permission.CameraEffects
import app.layout.BaseLayout
import app.util.activityViewModel
import effects.oneTimeLaunchedEffect
import permissions.viewmodel.PermissionsViewModel
import permissions.viewmodel.BaseViewModel
import com.jalvivio.belrara.constants.CameraRatioMode
import app.util.taggedLog

@Composable
fun CameraScreen(
    uiEffect: () -> CameraViewModel.CameraUiEffect,
    state: CameraViewModel.CameraUiState,
    onBack: () -> Unit,
    viewModel: PermissionsViewModel = activityViewModel()
) {
    taggedLog("CameraScreen")

    // Handle permissions
    if (viewModel.getPermissionStatus().isAllAlready()) {
        CameraScreenMain(onBack, state, uiEffect)
    } else{
        fullScreenLoading()
    }
}

@Composable
fun CameraScreenMain(
    onBack: () -> Unit,
    state: CameraViewModel.CameraUiState,
    uiEffect: () -> CameraViewModel.CameraUiEffect,
    viewModel: PermissionsViewModel = hiltViewModel()
) {
    taggedLog("CameraScreenMain")

    val isVideoMode = state.mode == CameraViewModel.CameraMode.VIDEO
    val isCameraGranted = viewModel.isCameraGranted()

    val permissionState = viewModel.permissionState
    val cameraNeverAskAgain = permissionState.isPermanentlyDenied(Manifest.permission.CAMERA)
    val isAudioPermissionGranted = permissionState.isGranted(Manifest.permission.RECORD_AUDIO)
    // Photo mode always gives true, even without the audio permission; video mode gives true only
    // when audio is granted.
    val shouldRequestAudioPermission = !isVideoMode || isAudioPermissionGranted

    // Kept across recompositions; the header gets the setter and the body reads the value, so a
    // toggle in the header drives the body.
    val (isCameraActive, setIsCameraActive) = remember {
        mutableStateOf(true)
    }

    oneTimeLaunchedEffect {
        AnalyticsTracker.track("Open camera screen", null, null)
    }

    val frontBitmap = state.frontImage
    val rearBitmap  = state.backImage

    // Keyed on whether both images exist, so it restarts when that flips; the inner check keeps
    // the false case from sending anything. For example, a front image with no back image gives
    // key false and no CaptureCompleted.
    LaunchedEffect(frontBitmap != null && rearBitmap != null) {
        if (state.frontImage != null && state.backImage != null) {
            uiEffect().onEvent(
                CameraViewModel.CameraEvent.CaptureCompleted
            )
        }
    }

    CameraEffects.CameraScreenEffect()
    CameraScreenEventsAndCropperListener(onBack)

    if (isVideoMode) {
         CameraEffects.VideoRecordingEffect()
    }

    // Granting the camera permission keeps the user on this screen.
    CameraPermissionHandler(
        onCameraGranted = {},
    )
    // Restarts whenever the rear bitmap changes and sends PhotosCaptured only when both bitmaps
    // are non-null, so a complete pair triggers this as well as CaptureCompleted above.
    LaunchedEffect(rearBitmap) {
        state.frontImage?.let { bmp ->
            state.backImage ?.let {
                uiEffect().onEvent(CameraViewModel.CameraEvent.PhotosCaptured(bmp, it, state.cropRatio))
            }
        }
    }

    BaseLayout()
    {
        // Header and body invoke the returned composable lambdas directly with the current
        // composer and 0 as the changed flags. The footer's first argument is true if a front
        // image exists, the back lens is active, or the crop ratio is 4:3.
        ScreenLayout(
            cameraRatioMode = state.cropRatio,
            header = {
                ToggleSwitchContent(
                    state,
                    uiEffect,
                    isAudioPermissionGranted,
                    isCameraGranted,
                    setIsCameraActive
                ).invoke(currentComposer, 0)
            },
            body = {
                ToggleSwitchStateContent(
                    state,
                    uiEffect,
                    isCameraGranted,
                    isAudioPermissionGranted,
                    cameraNeverAskAgain,
                    shouldRequestAudioPermission,
                    isCameraActive
                ).invoke(currentComposer, 0)
            },
            footer = {
                CameraScreenFooter(
                    state.frontImage != null ||
                        state.lensFacing == CameraManager.LensFacing.Back ||
                        state.cropRatio == CameraRatioMode.MODE_4_3,
                    state.isStreamVisible,
                    uiEffect
                )
            }
        )
    }
}

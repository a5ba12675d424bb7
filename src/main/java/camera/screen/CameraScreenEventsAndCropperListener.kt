/*
 * Connects the camera screen to the media picker, the image cropper and the video cropper, then
 * starts collecting camera events. A picked image or video is stored in remembered state. A
 * LaunchedEffect keyed on that state either launches the crop activity or navigates to the video
 * cropper route, then resets the state to null. Each picker callback sends Initialize to resume
 * the camera. The last step passes the picker launcher to the event listener, so OpenCrop events
 * can open it.
 */
package camera.screen

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.camera.viewmodel.CameraViewModel
import app.components.rememberCropImageLauncher
import app.components.UriLauncherHolder
import app.components.rememberActivityLauncher
import app.navigation.LocalNavController
import app.navigation.NavRoute
import app.util.BitmapUtils
import kotlinx.coroutines.launch
import sharephoto.SharePhotoScreenViewModel
import sheet.BottomSheetViewModel

/**
 * The default view model is scoped to the current context as ViewModelStoreOwner and throws if the
 * context is not one. The listener below uses the same owner, so both receive the same
 * CameraViewModel instance.
 */
@Composable
fun CameraScreenEventsAndCropperListener(
    onBack: () -> Unit,
    cameraViewModel: CameraViewModel = viewModel(LocalContext.current as? ViewModelStoreOwner
        ?: error("Current context is not a viewModelStoreOwner.")),
) {
    val context = LocalContext.current
    val navController = LocalNavController.current
    val coroutineScope = rememberCoroutineScope()
    // Holds a picked image until its effect hands it to the cropper. It is also given to the crop
    // launcher as savedUri.
    var imageUri by remember { mutableStateOf<Uri?>(null) }
    var videoUri by remember { mutableStateOf<Uri?>(null) }
    var videoName by remember { mutableStateOf<String?>(null) }
    val openCameraLauncher = rememberActivityLauncher(
        onImageSelected = { uri ->
            imageUri = uri
            cameraViewModel.eventBus.send(CameraViewModel.CameraEvent.Initialize())
        },
        onVideoSelected = { fileName, uri ->
            videoName = fileName
            videoUri = uri
            cameraViewModel.eventBus.send(CameraViewModel.CameraEvent.Initialize())
        },
        onErrorCaptured = {
            // A capture error shows a generic message before the camera is resumed.
            coroutineScope.launch(block = onErrorFromCropper(cameraViewModel, context))
            cameraViewModel.eventBus.send(CameraViewModel.CameraEvent.Initialize())
        },
    )
    // When cropping finishes, the image at the result's path is loaded, resized with the arguments
    // 1440 and 1f, and set as the cropped image. If the path, the load or the resize gives null,
    // the result is dropped without notice.
    val cropImageLauncher = rememberCropImageLauncher(onImageCaptured = {
        it.path?.let { imagePath ->
            BitmapUtils.loadBitmapFromPath(imagePath)?.let { bitmap ->
                BitmapUtils.resizeBitmapIfNeeded(bitmap, 1440, 1f)?.let { resizedBitmap ->
                    cameraViewModel.setCroppedImage(resizedBitmap, true)
                }
            }
        }
    }, useCamera = false, savedUri = imageUri)
    // Setting imageUri back to null restarts this effect, and the null check makes that second run
    // do nothing, so the cropper opens once for each picked image.
    LaunchedEffect(imageUri) {
        if (imageUri != null) {
            cropImageLauncher.launcher.launch(cropImageLauncher.cropOptions)
            imageUri = null
        }
    }
    LaunchedEffect(videoUri) {
        // Navigation needs both the uri and the name; if either is null, nothing happens and the
        // values stay as they are.
        if (videoUri != null && videoName != null) {
            // Uri and name are substituted into the route placeholders URI-encoded, as the route's
            // arguments are decoded on arrival.
            navController.navigate(NavRoute.VideoCropperScreen.instance.route.replace("{videoUri}", Uri.encode(videoUri.toString())).replace("{videoName}", Uri.encode(videoName.toString())))
            videoUri = null
            videoName = null
        }
    }
    CameraScreenEventsListener(
        onBack,
        openCameraLauncher,
    )
}
@Composable
fun CameraScreenEventsListener(
    onBack: () -> Unit,
    uriLauncher: UriLauncherHolder,
    cameraViewModel: CameraViewModel = viewModel(LocalContext.current as? ViewModelStoreOwner
        ?: error("Current context is not a viewModelStoreOwner.")),
    sharePhotoViewModel: SharePhotoScreenViewModel = viewModel(LocalContext.current as? ViewModelStoreOwner
        ?: error("Current context is not a viewModelStoreOwner.")),
    bottomSheetViewModel: BottomSheetViewModel = hiltViewModel(),
) {
    val navController = LocalNavController.current
    // The LaunchedEffect captures the emitter built in the composition where it started. Emitters
    // built in later recompositions go unused unless cameraViewModel changes.
    val cameraEventsEmisstedCollector = CameraEventsEmitter(
        cameraViewModel,
        "CameraScreenEventListener",
        uriLauncher,
        sharePhotoViewModel,
        navController,
        onBack,
        bottomSheetViewModel,
    )
    // Collection lasts as long as this composable is shown and restarts only when the camera view
    // model instance changes.
    LaunchedEffect (cameraViewModel) {
        cameraViewModel.eventBus.events.collect(cameraEventsEmisstedCollector)
    }
}

/*
 * Supplies the navigation destination bodies for sharing a photo and for cropping a recorded
 * video. Both take their view models from the activity, so the cropper and the share screen work
 * on the same SharePhotoScreenViewModel, and both pass their back action to VideoRoute. The
 * cropper reads videoUri and videoName from the back stack entry's arguments and falls back to
 * empty strings when they are absent. A finished crop is handed to the share view model as a
 * square 1:1 source before navigating. The share destination builds its back action from a
 * coroutine scope, the share view model and the context, then shows its dialog content with a
 * handler wrapping the nav controller.
 */
package app.compose.navgraph

import android.net.Uri
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import app.camera.viewmodel.VideoCropperViewModel
import app.components.VideoRoute
import app.navigation.LocalNavController
import app.navigation.NavRoute
import app.trimmer.VideoCropperScreen
import app.util.activityViewModel
import com.jalvivio.belrara.constants.CameraRatioMode
import sharephoto.SharePhotoScreenViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Destination contents for the share photo screen and the video cropper that leads to it.
 */
object PhotoDetailComposables {
    /**
     * A back press asks before leaving the share screen; confirming goes back to the camera. The share screen
     * itself moves on to the route it reports, or to the timeline.
     */
    val photoDetailContent: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) = {
        val navController = LocalNavController.current
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        // scoped to the activity of the current context
        val sharePhotoVM = activityViewModel<SharePhotoScreenViewModel>()
        // Confirming the leave dialog has the share screen reset itself and the camera and go back.
        val onBack = BuildDialogButtonsAction(scope, { confirmed: Boolean ->
            @Suppress("UNCHECKED_CAST")
            scope.launch(block = ShareSuspendAction(confirmed, ModelPropertyReader(sharePhotoVM), null) as suspend CoroutineScope.() -> Unit)
        }, sharePhotoVM, context)
        VideoRoute(onBack)
        ShowDialogContent(onBack, NullableTextHandler(navController)).invoke(currentComposer, 0)
    }

    /**
     * The cropper gets the recorded video's uri and name from the route. Its square crop goes to
     * the share screen, which takes the cropper's place.
     */
    val photoDetailLambda: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) = { backStackEntry ->
        val navController = LocalNavController.current
        // scoped to the activity of the current context
        val videoCropperVM = activityViewModel<VideoCropperViewModel>()
        val sharePhotoVM = activityViewModel<SharePhotoScreenViewModel>()
        val onBack = NavigateBackAction(navController)
        VideoRoute(onBack)
        VideoCropperScreen(
            videoUri = Uri.parse(backStackEntry.arguments?.getString("videoUri") ?: ""),
            videoName = backStackEntry.arguments?.getString("videoName") ?: "",
            onBack = onBack,
            onVideoCropped = { uri ->
                sharePhotoVM.setPhotoSource(uri, CameraRatioMode.MODE_1_1)
                navController.navigate(NavRoute.SharePhotoScreen.instance.route) {
                    // Inclusive pops the cropper entry itself, so back from the share screen skips
                    // the cropper and returns to whatever opened it. Without inclusive, the
                    // cropper would stay beneath the share screen.
                    popUpTo(NavRoute.VideoCropperScreen.instance.route) { inclusive = true }
                }
            },
            viewModel = videoCropperVM,
        )
    }
}

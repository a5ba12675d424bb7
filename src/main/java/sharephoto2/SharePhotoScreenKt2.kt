/*
 * Builds the share-photo screen. It takes the view model from the hosting context, observes its
 * state, and creates three remembered bitmap capture queues. Share and swap actions launch on a
 * composition-scoped coroutine and pass those queues to the view model. Children read the effect
 * channel and the queues through composition locals. The layout arrangement follows the state's
 * camera ratio mode, with widgets on top, the preview below and a profile slot.
 */
package sharephoto2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.drawingtools.LocalSharePhotoUIEffect
import app.drawingtools.LocalSnapShotLocals
import app.layout.BaseLayout
import sharephoto.SharePhotoViewModel
import app.util.taggedLog
import kotlinx.coroutines.launch
import sharephoto.SharePhotoScreenViewModel

@Composable
fun SharePhotoScreen(
    onBack: () -> Unit,
    onBackAfterSharedDone: (greetingsId: String?) -> Unit,
    viewModel: SharePhotoScreenViewModel = run {
        // The view model is scoped to the hosting context, not to the current navigation entry.
        val owner = LocalContext.current as? ViewModelStoreOwner
            ?: throw IllegalStateException("Current context is not a viewModelStoreOwner.")
        // The provider's content runs inline during composition, so created is set before the !!
        // read. viewModel() then resolves against the context's store.
        var created: SharePhotoScreenViewModel? = null
        CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
            created = viewModel<SharePhotoScreenViewModel>()
        }
        created!!
    },
) {
    taggedLog("SharePhotoScreen")
    // Reading state.value further down makes those parts recompose on each new state.
    val state = viewModel.state.collectAsState()
    // Each queue is remembered by its own call, so the same instances survive recomposition.
    val shareCaptureController = app.imageloader.rememberBitmapRequestQueue()
    val combinedCaptureController = app.imageloader.rememberBitmapRequestQueue()
    val swapCaptureController = app.imageloader.rememberBitmapRequestQueue()
    val scope = rememberCoroutineScope()
    // Only the share and combined queues go to sharing; the swap queue is kept for onSwap.
    val onShare: () -> Unit = {
        scope.launch { onShareCoroutine(viewModel, shareCaptureController, combinedCaptureController) }.let { }
    }

    // The caller's callback is passed to the view model's swap step as its completion action.
    val onSwap: (() -> Unit) -> Unit = { after ->
        scope.launch { swapCaptureCoroutine(viewModel, swapCaptureController, after) }
    }
    // The screen's effect channel and capture queues are what its children read through these
    // locals.
    val sharePhotoUIEffect: () -> SharePhotoViewModel.EffectChannel = remember(viewModel) { { viewModel.effectChannel } }
    // The event listener sees only the effect local. The layout below gets the capture queues too.
    SharePhotoScreenEffects()
    CompositionLocalProvider(LocalSharePhotoUIEffect provides sharePhotoUIEffect) {
        SharePhotoScreenEventListener(onBack, onBackAfterSharedDone, onShare)
    }
    // With no keys, this bundle is built once, which matches the already-stable queues it wraps.
    val controllers = remember {
        app.drawingtools.DrawingToolsSnapshotControllers(
            snapShotToShareCaptureController = shareCaptureController,
            snapShotToSwapCaptureController = swapCaptureController,
            combinedSnapShotCaptureController = combinedCaptureController
        )
    }

    CompositionLocalProvider(LocalSharePhotoUIEffect provides sharePhotoUIEffect, LocalSnapShotLocals provides controllers) {
    BaseLayout(
        content = {
            camera.screen.CameraRatioLayouts.ScreenLayout(
                mode = state.value.cameraRatioMode,
                topContent = {
                    WidgetListComposable(state = state.value)
                },
                bottomContent = {
                    SharePreviewContent(uiState = state, onSwap = onSwap)
                },
                profile = {
                    ProfileScreen()
                }
            )
        }
    )
    }
}

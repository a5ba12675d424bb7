/*
 * Renders the camera capture area: a rounded box sized from the device configuration and the
 * current crop ratio. It holds a shared camera preview view and, once a back image has been
 * captured, shows that image behind a smaller bordered preview inset. CameraViewBox reads state
 * from CameraViewModel and asks it to rebind the camera to the lifecycle owner when the timer
 * setting, video mode or crop ratio changes. It reports countdown start and expiry back through
 * the supplied uiEffect. A local counter drives the countdown, which CountdownDisplay turns into a
 * loading overlay or a digit, while ModeIconLabel draws a placeholder icon and text over the
 * preview.
 */
package camera.screen

import android.view.ViewGroup
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.jalvivio.belrara.R
import com.jalvivio.belrara.constants.WhatsUpConfigs
import app.camera.viewmodel.CameraViewModel
import app.camera.viewmodel.CameraViewModel.CameraEvent
import app.camera.viewmodel.CameraViewModel.CameraMode
import app.camera.viewmodel.CameraViewModel.CameraUiEffect
import app.components.loadingBar
import app.ui.theme.AppColors
import app.ui.theme.AppShapes
import app.ui.theme.Spacing
import app.ui.theme.testTagId
import app.util.logD
import app.util.taggedLog
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

/**
 * Caller must pass uiEffect and isActive; the view model default is resolved during composition
 * and any failure in resolving it is rethrown as the original exception.
 */
@Composable
fun CameraViewBox(
    // The view model is scoped to the hosting context, which must be a ViewModelStoreOwner
    cameraViewModel: CameraViewModel = runCatching {
        // Fails with IllegalStateException when the context, such as a wrapped ContextWrapper,
        // does not itself implement ViewModelStoreOwner.
        val owner = LocalContext.current as? ViewModelStoreOwner
            ?: error("Current context is not a viewModelStoreOwner.")
        var result: Result<CameraViewModel>? = null
        // The provider runs its content in place during this composition, so result is assigned
        // before the non-null assertion below, and viewModel() resolves against the owner provided
        // here.
        CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
            result = runCatching { viewModel<CameraViewModel>() }
        }
        result!!.getOrThrow()
    }.getOrThrow(),

    uiEffect: () -> CameraUiEffect,
    isActive: Boolean
) {
    // Each new uiState emission recomposes the whole box.
    val uiState by cameraViewModel.uiState.collectAsState()
    val configuration = LocalConfiguration.current
    val lifecycleOwner = LocalLifecycleOwner.current
    
    taggedLog("CameraViewBox")

    // Calculate image size and preview height based on device dimensions
    val imageSize = remember { mutableStateOf(WhatsUpConfigs.firstImageSize(configuration)) }
    // Remembered per crop ratio, so a ratio change yields a new height, e.g. a ratio of 1.5 on a
    // 200dp width gives 300dp; imageSize itself is computed once from the configuration seen at
    // first composition.
    val imageHeight = remember(uiState.cropRatio) { mutableStateOf(uiState.cropRatio.ratio.times(imageSize.value)) }
    val imageSize2 = remember { mutableStateOf(WhatsUpConfigs.secondImageSize(configuration)) }
    val imageHeight2 = remember(uiState.cropRatio) { mutableStateOf(uiState.cropRatio.ratio.times(imageSize2.value)) }
    val hasImage = uiState.backImage != null
    var countdownState = remember { mutableIntStateOf(4) }
    // Once a back image exists, the preview shrinks to the second, smaller size so the captured
    // image shows around it.
    val width = if (hasImage) imageSize2.value else imageSize.value
    val height = if (hasImage) imageHeight2.value else imageHeight.value
    // Animate main image height
    val imageHeightAnimateAsState = animateDpAsState(
        targetValue = imageHeight.value,
        animationSpec = tween(100),
        label = "main image height",
    )
    
    // Padding, border and the smaller corner shape apply only in the inset layout; otherwise the
    // preview fills the box edge to edge.
    val previewPadding = if (hasImage) { 16.dp } else {0.dp }
    val borderWidth = if (hasImage) { 2.dp } else {0.dp }
    val previewShape = if (hasImage) { AppShapes.small } else {AppShapes.large }
    val showModeLabel = uiState.mode == CameraMode.REAL && uiState.backImage == null
    val isCountingDown = uiState.backImage != null
    // Runs on first composition and again when the timer seconds change or the mode moves into or
    // out of VIDEO; switching between two non-video modes does not rebind because the key is only
    // a boolean.
    LaunchedEffect(uiState.countdownSeconds, uiState.mode == CameraMode.VIDEO) {
        cameraViewModel.bindCamera(lifecycleOwner)
    }

    // If the ratio changes again within 200 ms, this effect is cancelled and restarted, so only
    // the last ratio in a burst triggers a bind; on first composition it binds again after the
    // effect above.
    LaunchedEffect(uiState.cropRatio) {
        delay(200)
        cameraViewModel.bindCamera(lifecycleOwner)
    }

    // Fires TimerExpired once, when the count reaches 1, not 0. Starting from 4, that is three
    // one-second ticks after capture. Each capture resets it to 4, so no capture in the same
    // composition starts from wherever it stopped.
    LaunchedEffect(countdownState.intValue) {
        if (countdownState.intValue == 1) {
            uiEffect().onEvent(CameraEvent.TimerExpired)
        }
    }


    // Keyed on whether a back image exists: when it appears, the counter resets to 4, TimerStarted
    // is sent, and the loop decrements 4, 3, 2, 1, 0, -1 and so on until the back image is cleared
    // or the box leaves composition.
    LaunchedEffect(isCountingDown) {
        if (isCountingDown) countdownState.intValue = 4
        if (isCountingDown) uiEffect().onEvent(CameraEvent.TimerStarted)
        // Ticks once per second until the effect is cancelled by a key change
        if (isCountingDown && countdownState.intValue > 0) {
            while (true) {
                delay(1.seconds)
                countdownState.intValue--
            }
        }
    }

    // The outer height animates over 100 ms toward the new crop height, while the captured image
    // and preview inside take their new sizes at once.
    Box(
        modifier = Modifier
            .width(imageSize.value)
            .height(imageHeightAnimateAsState.value)
            .clip(AppShapes.large)
            .background(AppColors.background)
    ) {
        // The captured image fills the box at full width and is drawn first, so the preview box
        // stacked after it sits on top at the top-end corner.
        uiState.backImage?.let { bitmap ->
            Image(
                bitmap = bitmap.asImageBitmap(),
                contentDescription = "realCapturedImage1",
                modifier = Modifier
                    .width(imageSize.value)
                    .height(imageHeight.value),
            )
        }

        // Camera preview with its overlays
        Box(
            modifier = Modifier
                .padding(previewPadding)
                .clip(previewShape)
                .border(borderWidth, AppColors.border, previewShape)
                .align(Alignment.TopEnd)
        ) {
            Box(
                modifier = Modifier
            ) {
                // The preview view is a single instance owned by the camera manager and reused
                // across compositions; an Android view may have only one parent, so it is detached
                // from any earlier parent before AndroidView adds it.
                AndroidView(
                    factory = { _ ->
                        val previewView = cameraViewModel.cameraManager.previewView
                        // Remove parent if it exists
                        if (previewView.parent != null) {
                            logD("CameraViewBox", "Found parent, remove view before add new view now")
                            (previewView.parent as ViewGroup).removeView(previewView)
                        }
                        previewView
                    },
                    modifier = Modifier
                        .testTagId("cameraPreviewView")
                        .size(width, height)
                        .alpha(if (isActive) 1f else 0f)
                )

                // Mode label
                if (showModeLabel) ModeIconLabel(
                    width = imageSize2.value,
                    height = imageHeight2.value,
                    mode = uiState.countdownSeconds,
                )

                // Countdown display
                if (isCountingDown) CountdownDisplay(
                    width = width,
                    height = height,
                    count = countdownState.intValue,
                )
            }
        }
    }
}

/**
 * Picks its overlay from count: 4 or more shows a black box with a loading bar, 0 to 3 shows the
 * digit centred in the enclosing box, and a negative count draws nothing.
 */
@Composable
fun BoxScope.CountdownDisplay(
    width: Dp,
    height: Dp,
    count: Int,
) {
    when {
        count >= 4 -> {
            Box(
                modifier = Modifier
                    .width(width)
                    .height(height)
                    .background(Color.Black),
            ) {
                Column(
                    modifier = Modifier.align(Alignment.Center)
                ) {
                    loadingBar(
                        color = AppColors.primary
                    )
                }
            }
        }
        count >= 0 -> {
            Text(
                text = count.toString(),
                modifier = Modifier.align(Alignment.Center),
                style = MaterialTheme.typography.headlineLarge,
            )
        }
    }
}


/**
 * Draws a rounded placeholder box at the top-end corner with an icon and a caption chosen by mode.
 */
@Composable
fun BoxScope.ModeIconLabel(
    width: Dp,
    height: Dp,
    mode: Int,
) {
    // Only mode 1 selects the video-off icon and no-video text; every other value, including 0,
    // selects the image-off pair.
    val logo = if (mode == 1) Pair(R.drawable.video_off_32, R.string.no_video_available) else Pair(R.drawable.image_off_32, R.string.no_photo_available)

    Box(
        modifier = Modifier
            .padding(16.dp)
            .clip(AppShapes.small)
            .align(Alignment.TopEnd)
            .width(width)
            .height(height)
            .background(AppColors.labelBackground),
    ) {
        Column(
            modifier = Modifier.align(Alignment.Center)
        ) {
            Icon(
                painter = painterResource(logo.first),
                contentDescription = logo.first.toString(),
                modifier = Modifier
                    .width(width = width.div(3))
                    .height(height = height.div(3))
                    .align(Alignment.CenterHorizontally)
                    .padding(bottom = Spacing.spacing5),
                tint = Color.White
            )
            Text(
                modifier = Modifier,
                style = MaterialTheme.typography.labelSmall,
                text = stringResource(logo.second),
            )
        }
    }
}

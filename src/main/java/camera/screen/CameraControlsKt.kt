/*
 * Draws the bottom camera controls: a mode picker row above a row holding either the gallery,
 * capture and switch-camera buttons or, during video recording, a stop button ringed by a progress
 * circle. Every button sends a CameraEvent through uiEffect().onEvent; uiEffect is a lambda, so
 * the handler is read at click time rather than when the UI is composed. Each clickable control
 * remembers its own click throttle, so it lasts across recompositions. The flags recording,
 * videoRecording and showVideoControls decide which pieces are hidden by alpha, which keep their
 * layout space, and which are left out of composition.
 */
package camera.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jalvivio.belrara.R
import app.camera.viewmodel.CameraViewModel.CameraEvent
import app.camera.viewmodel.CameraViewModel.CameraMode
import app.camera.viewmodel.CameraViewModel.CameraUiEffect
import app.components.SnapToCenterPicker
import app.ui.layout.ControlsBar
import app.ui.theme.CaptureButtonSize
import app.ui.theme.ControlIconColor
import app.ui.theme.ControlIconSize
import app.ui.theme.RecordingProgressColor
import app.ui.theme.ScreenPadding
import app.ui.theme.testTagId
import app.util.createClickThrottle
import app.util.taggedLog

/**
 * Lays out two stacked rows. The picker row fades to alpha 0 during video recording but keeps its
 * height, so the row below does not move. The second row shows the controls bar and the stop
 * button as alternatives, both chosen by videoRecording.
 */
@Composable
fun CameraControlsBottom(
    uiEffect: () -> CameraUiEffect,
    recording: Boolean,
    videoRecording: Boolean,
    recordingProgress: Int,
    enableButtons: Boolean,
    showVideoControls: Boolean,
    cameraMode: CameraMode
) {
    taggedLog("CameraControlsBottom")
    val isVideoMode = cameraMode == CameraMode.VIDEO
    // In video mode the controls are only shown when video controls are enabled
    val showControls = !isVideoMode || showVideoControls

    // alpha only changes drawing, so the picker still takes its place in the layout while it is
    // invisible.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .alpha(if (videoRecording) 0f else 1f),
        horizontalArrangement = Arrangement.Center
    ) {
        CameraModeSelector(uiEffect, cameraMode, recording)
    }

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center
    ) {
        // Example: in VIDEO mode with showVideoControls false, showControls is false, so the bar
        // is left out even before recording starts. When videoRecording is true, the bar is
        // dropped from composition rather than faded.
        if (!videoRecording && showControls) {
            ControlsBar {
                Row(
                    modifier = Modifier
                        .width(280.dp)
                        .padding(top = ScreenPadding),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Hiding the gallery button with alpha keeps its slot, so SpaceBetween still
                    // centres the capture button.
                    Column(modifier = Modifier.alpha(if (recording) 0f else 1f)) {
                        CameraControl(
                            iconRes = 2131231226,
                            onClick = { uiEffect().onEvent(CameraEvent.OpenGallery) },
                            tint = ControlIconColor,
                            size = ControlIconSize - 2.dp
                        )
                    }
                    // The capture event follows the mode: VIDEO sends StartVideoRecording, while
                    // PHOTO and REAL both send TakePhoto.
                    CameraControlCaptureButton(
                        isVideoMode = isVideoMode,
                        enabled = enableButtons,
                        onClick = {
                            uiEffect().onEvent(
                                if (isVideoMode) CameraEvent.StartVideoRecording else CameraEvent.TakePhoto
                            )
                        }
                    )
                    CameraControl(
                        iconRes = 2131231211,
                        onClick = { uiEffect().onEvent(CameraEvent.SwitchCamera) },
                        tint = ControlIconColor
                    )
                }
            }
        }
        // Slides in from a 100-pixel left offset over 200 ms. No exit is given, so hiding uses
        // AnimatedVisibility's default exit.
        AnimatedVisibility(
            visible = videoRecording,
            enter = slideInHorizontally(animationSpec = tween(200), initialOffsetX = { -100 })
        ) {
            CameraControlVideoRecordingButton(
                onClick = { uiEffect().onEvent(CameraEvent.StopVideoRecording) },
                progress = recordingProgress
            )
        }
    }
}

/**
 * Maps CameraMode to picker positions in the order photo, video, real, and maps a selected
 * position back to a mode.
 */
@Composable
fun CameraModeSelector(
    uiEffect: () -> CameraUiEffect,
    cameraMode: CameraMode,
    recording: Boolean
) {
    // While recording, the picker lists only the real label, so position 0 is the only choice.
    val labels = if (recording) {
        listOf(stringResource(R.string.real_label))
    } else {
        listOf(
            stringResource(R.string.camera_label),
            stringResource(R.string.video_label),
            stringResource(R.string.real_label)
        )
    }

    val selectedIndex = if (!recording) {
        when (cameraMode) {
            CameraMode.PHOTO -> 0
            CameraMode.VIDEO -> 1
            CameraMode.REAL -> 2
        }
    } else {
        0
    }

    SnapToCenterPicker(
        labels,
        selectedIndex,
        onSelect = { index: Int ->
            val mode = if (recording) cameraMode else when (index) {
                0 -> CameraMode.PHOTO
                1 -> CameraMode.VIDEO
                else -> CameraMode.REAL
            }
            uiEffect().onEvent(CameraEvent.SelectCameraMode(mode))
        }
    )
}

/**
 * Circular icon button whose clicks go through a remembered throttle. The padding scales with the
 * icon: a 24.dp icon gets 3.dp padding.
 */
@Composable
private fun CameraControl(
    iconRes: Int,
    onClick: () -> Unit,
    tint: Color,
    backgroundColor: Color = Color.Transparent,
    size: Dp = ControlIconSize
) {
    taggedLog("CameraControl")
    val throttle = remember { createClickThrottle() }
    IconButton(
        onClick = { throttle.throttle(onClick) },
        modifier = Modifier
            .clip(CircleShape)
            .background(backgroundColor)
            .padding(size / 8)
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(size),
            tint = tint
        )
    }
}

/**
 * Capture button that shrinks to 90% of its size while pressed and stays clickable even when
 * disabled. In that case onClick ignores the tap and the inner circle is drawn at half alpha.
 */
@Composable
private fun CameraControlCaptureButton(
    isVideoMode: Boolean,
    enabled: Boolean,
    onClick: () -> Unit
) {
    taggedLog("CameraControlCaptureButton")
    var pressed by remember { mutableStateOf(false) }
    val scale by animateFloatAsState(targetValue = if (pressed) 0.9f else 1f, label = "")
    val buttonModifier = Modifier
        .scale(scale)
        .pointerInput(Unit) {
            // onPress sets pressed, then tryAwaitRelease suspends until the finger lifts or the
            // gesture is cancelled. pressed is cleared in both cases, so the scale animation
            // always returns to 1.
            detectTapGestures(onPress = {
                pressed = true
                tryAwaitRelease()
                pressed = false
            })
        }
        .testTagId("cameraCaptureButton")
    val throttle = remember { createClickThrottle() }
    // enabled is checked inside onClick instead of being passed to Button, so the button keeps its
    // normal look and only the inner circle dims.
    Button(
        onClick = { if (enabled) throttle.throttle(onClick) },
        modifier = buttonModifier,
        contentPadding = PaddingValues(0.dp)
    ) {
        Box(
            modifier = Modifier
                .size(CaptureButtonSize)
                .alpha(if (enabled) 1f else 0.5f)
                .background(if (isVideoMode) Color.Red else Color.White, CircleShape)
        )
    }
}

/**
 * Stop button for video recording, surrounded by a progress ring driven by progress.
 */
@Composable
private fun CameraControlVideoRecordingButton(
    onClick: () -> Unit,
    progress: Int
) {
    taggedLog("CameraControlVideoRecordingButton")
    var pressed by remember { mutableStateOf(false) }
    val scale by animateFloatAsState(
        targetValue = if (pressed) 0.9f else 1f,
        label = "selected capture mode"
    )
    // progress is divided by 8 to give the ring fraction: 4 gives half a circle and 8 a full one.
    // Each change animates over 1100 ms.
    val progressAnimation = animateFloatAsState(
        targetValue = progress.toFloat() / 8,
        animationSpec = tween(1100),
        label = "record in progress"
    )
    // Until progress reaches 1, the inner shape is a circle and taps are ignored. From 1 on, it
    // becomes a rounded square and taps send the stop event through the throttle.
    val isRecording = progress >= 1
    val buttonModifier = Modifier
        .scale(scale)
        .pointerInput(Unit) {
            detectTapGestures(onPress = {
                pressed = true
                tryAwaitRelease()
                pressed = false
            })
        }
    // The Box stacks the button and the progress ring. The ring is CaptureButtonSize across, and
    // the red shape inside the button is half that size.
    Box(modifier = Modifier.clip(CircleShape)) {
        val throttle = remember { createClickThrottle() }
        Button(
            onClick = { if (isRecording) throttle.throttle(onClick) },
            modifier = buttonModifier,
            contentPadding = PaddingValues(0.dp)
        ) {
            Box(
                modifier = Modifier
                    .size(CaptureButtonSize / 2)
                    .background(Color.Red, if (isRecording) RoundedCornerShape(4.dp) else CircleShape)
            )
        }
        CircularProgressIndicator(
            progress = { progressAnimation.value },
            modifier = Modifier.size(CaptureButtonSize),
            color = RecordingProgressColor
        )
    }
}

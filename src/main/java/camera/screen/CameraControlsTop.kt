/*
 * Draws the camera screen's top bar, with the reply countdown or a placeholder in the middle, a
 * close button on the left and a ratio-mode text button on the right. CameraTopBar gets all its
 * state as parameters and sends clicks back through the uiEffect supplier. The ratio button's
 * action turns camera streaming off while the update action runs, then turns it back on.
 */
package camera.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.jalvivio.belrara.R
import app.camera.viewmodel.CameraViewModel
import app.components.CameraTopBarPlaceholder
import app.components.titledSection
import app.ui.theme.AppColors
import app.ui.theme.Spacing
import app.ui.theme.clickableWithRipple
import app.ui.button.CircleNextButton
import app.ui.layout.TopBarSlot
import app.util.taggedLog
import app.whatsup.CountDownSource
import app.whatsup.ReplyingToWhatsUpCountDown
import com.jalvivio.belrara.constants.CameraRatioMode
import kotlinx.coroutines.launch

@Composable
fun CameraTopBar(
    uiEffect: () -> CameraViewModel.CameraUiEffect,
    backgroundColor: Int,
    isRecording: Boolean,
    cameraMode: CameraViewModel.CameraMode,
    showRecordButton: Boolean,
    showPreview: Boolean,
    isPreviewVisible: Boolean,
    hasCapturedPhoto: Boolean,
    countDownTime: Double,
    setIsCameraStreaming: (Boolean) -> Unit,
    isCapturing: Boolean,
    ratioMode: CameraRatioMode
) {
    taggedLog("CameraControlsTop")
    val isVideoMode = (cameraMode == CameraViewModel.CameraMode.VIDEO)
    val flashColor = if (backgroundColor == 0) AppColors.white else AppColors.red
    val scope = rememberCoroutineScope()
    val screenConfig = LocalConfiguration.current
    // Tall screens (height at least 1.9x the width) get extra room for scrolling.
    val isScrollAvailable = remember {
        mutableStateOf(screenConfig.screenHeightDp >= screenConfig.screenWidthDp * 1.9)
    }
    // The update action runs between the two streaming calls, so streaming stays false for its
    // whole run. The coroutine comes from rememberCoroutineScope, so it is tied to this bar's time
    // in composition.
    val onToggleStreaming: () -> Unit = {
        scope.launch {
            setIsCameraStreaming(false)
            // SendUpdateAction(uiEffect) builds a callback, which is invoked at once inside the
            // coroutine.
            SendUpdateAction(uiEffect)()
            setIsCameraStreaming(true)
        }
    }

    // Alpha 0 hides the bar while a capture is running or once a photo exists. Alpha only changes
    // drawing, so the bar still takes its layout space.
    titledSection(
        modifier = Modifier.alpha(if (!isCapturing && !hasCapturedPhoto) 1f else 0f),
        title = "",
        content = {
            if (isPreviewVisible && countDownTime > 0.0) {
                ReplyingToWhatsUpCountDown(countDownTime, CountDownSource.Camera)
            } else {
                CameraTopBarPlaceholder()
            }
        },
        navigationIcon = {
            TopBarSlot {
                // The close button discards the captures and leaves the camera; streaming is left as it is.
                CameraCloseButton(onClick = SendSecondaryAction(uiEffect))
            }
        },
        actions = {
            val showActions = showPreview && (!isVideoMode || showRecordButton)
            TopBarSlot {
                // For example, with showPreview true in VIDEO mode the button shows only if
                // showRecordButton is true. In any other mode, showPreview alone decides.
                if (showActions) {
                    // The label is the enum constant's declared name, not a resource string.
                    CameraTextButton(onClick = onToggleStreaming, text = ratioMode.name)
                }
            }
        }
    )
}


/**
 * The ripple click sits on the outer Box, so the whole padded label is the touch target.
 * clip(CircleShape) comes before background, so the gray rectangle fill is cut to the clip
 * outline.
 */
@Composable
fun CameraTextButton(
    onClick: () -> Unit,
    text: String
) {
    Box(
        modifier = Modifier.clickableWithRipple(onClick = onClick)
    ) {
        Text(
            text = text,
            modifier = Modifier
                .clip(CircleShape)
                .background(AppColors.gray, RectangleShape)
                .padding(Spacing.spacing5),
            style = MaterialTheme.typography.bodySmall.copy(fontWeight = FontWeight.Bold)
        )
    }
}

@Composable
fun CameraCloseButton(onClick: () -> Unit) {
    // The offset moves the button 2dp down in drawing and touch handling without changing the
    // Column's layout size.
    Column(modifier = Modifier.offset(y = 2.dp)) {
        CircleNextButton(
            iconRes = R.drawable.ic_close,
            onClick = { onClick() },
            backgroundColor = Color.Transparent,
            iconSize = Spacing.spacing12
        )
    }
}

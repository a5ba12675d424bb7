/*
 * Fills a CameraScaffold for the camera screen's header. The top slot switches on
 * state.isStreamVisible between a user row fed by WhatsUpToMeViewModel and the daily challenge
 * box. The bottom slot feeds CameraTopBar with values from the UI state, the caller's flags and
 * the what's-up list.
 */
package camera.screen

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import app.camera.CameraManager
import app.camera.viewmodel.CameraViewModel
import app.challenge2.DailyChallengeMessageBoxOnCameraScreen
import app.util.taggedLog
import whatsup.viewmodel.WhatsUpToMeViewModel

/**
 * Header of the camera screen: the stream view or the daily challenge box on top,
 * the camera top bar below.
 */
@Composable
fun CameraHeader(
    state: CameraViewModel.CameraUiState,
    uiEffect: () -> CameraViewModel.CameraUiEffect,
    isStreamingEnabled: Boolean,
    isPreviewVisible: Boolean,
    setIsCameraStreaming: (isRunning: Boolean) -> Unit,
    viewModel: WhatsUpToMeViewModel = hiltViewModel()
) {
    // Called in the composable body, so it runs again each time the header recomposes.
    taggedLog("CameraScreenHeader")
    
    // In the bottom slot, countDownTime is the requestedAt of the first what's-up entry, or 0.0
    // when that list is empty, and hasCapturedPhoto is true only once a front image exists.
    CameraScaffold(
        topBar = {
            // Show the stream view while streaming, otherwise the daily challenge box
            if(state.isStreamVisible) {
                // Users are read from the view model each time this branch composes; it comes from
                // hiltViewModel unless the caller passes one.
                UserRow(viewModel.getWhatsUpToMeUsers())
            } else{
                // Takes no arguments, so nothing from this header's state reaches it.
                DailyChallengeMessageBoxOnCameraScreen()
            }
        },
        bottomBar = {
            val whatsUpToMe = viewModel.getWhatsUpList()
            val whatsUpId = if (whatsUpToMe.isEmpty()) 0.0 else whatsUpToMe.first().requestedAt
            val isCaptureEnabled = state.frontImage != null
            val isFlowVisible: Boolean =
                state.lensFacing == CameraManager.LensFacing.Back

            CameraTopBar(
                uiEffect = uiEffect,
                backgroundColor = state.flashMode,
                isRecording = state.isRecording,
                cameraMode = state.mode,
                showRecordButton = (isStreamingEnabled),
                showPreview = isPreviewVisible,
                isPreviewVisible = state.isStreamVisible,
                hasCapturedPhoto = isCaptureEnabled,
                countDownTime = whatsUpId,
                setIsCameraStreaming = setIsCameraStreaming,
                isCapturing = isFlowVisible,
                ratioMode = state.cropRatio
            )
        }
    )
}

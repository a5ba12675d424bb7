package sharephoto2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import sharephoto.SharePhotoScreenBaseViewModel

@Composable
fun SharePreviewContent(
    uiState: State<SharePhotoScreenBaseViewModel.ViewState>,
    onSwap: (() -> Unit) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A captured platform bitmap takes priority over the first WhatsUp bitmap. For the second
        // slot, the drawing bitmap takes priority over the plain WhatsUp bitmap. Either slot may
        // end up null.
        app.drawing2.drawingTools(
            image = uiState.value.capturedImageBitmap?.asImageBitmap() ?: uiState.value.capturedWhatsUpImageBitmap1,
            image2 = uiState.value.capturedWhatsUpDrawingImageBitmap2 ?: uiState.value.capturedWhatsUpImageBitmap2,
            videoPlayerUri = uiState.value.recordedVideoUri,
            videoMuted = uiState.value.isMuted,
            ratio = uiState.value.cameraRatioMode.ratio,
            onSwap = onSwap
        )
    }
}

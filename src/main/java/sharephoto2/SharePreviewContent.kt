/*
 * Shows the drawing tools in a full-size, horizontally centered column. It feeds them the captured
 * bitmaps, recorded video, mute flag and camera ratio from the current state, and forwards swap
 * requests.
 */
package sharephoto2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import sharephoto.SharePhotoViewModel

@Composable
fun SharePreviewContent(
    uiState: State<SharePhotoViewModel.ViewState>,
    onSwap: (() -> Unit) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The primary bitmap is the captured image, converted to ImageBitmap, or else the first
        // alternate bitmap. The secondary bitmap prefers the drawing bitmap over the second image.
        app.drawing2.drawingTools(
            primaryBitmap = uiState.value.capturedImageBitmap?.asImageBitmap() ?: uiState.value.capturedWhatsUpImageBitmap1,
            secondaryBitmap = uiState.value.capturedWhatsUpDrawingImageBitmap2 ?: uiState.value.capturedWhatsUpImageBitmap2,
            uri = uiState.value.recordedVideoUri,
            isMuted = uiState.value.isMuted,
            ratio = uiState.value.cameraRatioMode.ratio,
            onSwapReal = onSwap
        )
    }
}

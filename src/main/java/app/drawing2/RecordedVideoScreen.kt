/*
 * Plays a recorded video at full screen width and stacks the view model's drawing and text layers
 * on top, capturing only those layers for sharing.
 */
package app.drawing2

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import app.components.VideoPreview
import app.drawingtools.LocalSnapShotLocals
import app.ui.theme.AppShapes
import drawing.DrawingToolsViewModel
import dev.shreyaspatil.capturable.capturable

@Composable
fun showRecordedVideo(
    recordedVideoUri: Uri,
    playing: Boolean,
    aspectRatio: Float,
    drawingToolsVM: DrawingToolsViewModel
) {
    val configuration = LocalConfiguration.current
    // Height is width times aspectRatio, so a 400 dp wide screen with aspectRatio 1.5 gets a 600
    // dp tall box.
    val screenWidth = configuration.screenWidthDp

    val _editPhotoSnapshotController = LocalSnapShotLocals.current

    Box(
        modifier = Modifier
            .width(screenWidth.dp)
            .height((screenWidth * aspectRatio).dp)
            .clip(AppShapes.videoPreview)
    ) {
        // A Uri without a path shows no video, but the overlays still draw.
        recordedVideoUri.path?.let {
            VideoPreview(it, playing)
        }
        // Drawing and text layers are captured together for sharing
        Box(modifier = Modifier.capturable(_editPhotoSnapshotController.snapShotToShareCaptureController)) {
            TnDrawView(drawingToolsVM.drawView)
            // Selection and moves go back to the view model, which holds textItems.
            TextList(
                texts = drawingToolsVM.textItems,
                onTextSelected = {
                    drawingToolsVM.selectTextItem(it)
                },
                onTextMovableChange = {
                    drawingToolsVM.updateText(it)
                },
            )
        }
    }
}

/*
 * Shows a WhatsUpButton at the start edge of a full-size column. It appears only when the timeline
 * is not empty and shouldBeHidden is false, and it is revealed through the delayed scale
 * animation.
 */
package camera.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.hilt.navigation.compose.hiltViewModel
import app.camera.viewmodel.CameraViewModel.CameraUiEffect
import app.timeline.viewmodel.TodayChallengeViewModel
import app.util.taggedLog
import app.whatsup.WhatsUpButton
import animation.CAnimatedVisibility

@Composable
fun CameraScreenFooter(
    isInvisible: Boolean,
    shouldBeHidden: Boolean,
    uiEffect: () -> CameraUiEffect,
    viewModel: TodayChallengeViewModel = hiltViewModel(),
) {
    taggedLog("CameraScreenFooter")

    if (viewModel.isTimelineEmpty().not() && shouldBeHidden.not()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .alpha(if (isInvisible) 0f else 1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // Default arguments apply here: the Scale type with a 100 ms delay before appearing.
            CAnimatedVisibility {
                WhatsUpButton(uiEffect)
            }
        }
    }
}

/*
 * Reads the share screen's effect channel from LocalSharePhotoUIEffect, along with two drawing
 * view models, and fills the two rows of CameraRatioLayouts. Its buttons only emit UiEffect
 * values, leaving the responses to whoever collects the channel.
 */
package sharephoto2

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import animation.CAnimatedVisibility
import app.challenge2.DailyChallengeMessageBoxOnShareScreen
import app.components.ShareButton
import app.components.titledSection
import app.drawingtools.LocalSharePhotoUIEffect
import app.ui.button.ActionIconButton
import app.ui.theme.Spacing
import camera.screen.CameraRatioLayouts
import drawing.UserViewModel
import drawing.WidgetViewModel
import sharephoto.SharePhotoViewModel.UiEffect
import sharephoto.SharePhotoViewModel.ViewState

/**
 * The share screen's top part (what WidgetPanel draws): the daily challenge box, left out while
 * replying to users, then a bar with the close button, the challenge countdown and the send button.
 * Close and send show only while neither drawing layer is busy (see DrawingToolsViewModel.isEmpty).
 */
@Composable
fun WidgetListComposable(
    state: ViewState,
    widgetViewModel: WidgetViewModel = hiltViewModel(),
    userViewModel: UserViewModel = hiltViewModel(),
) {
    // This is a function, not a channel: it is called again on every tap.
    val sharePhotoUIEffect = LocalSharePhotoUIEffect.current
    // Keyed on both view models; derivedStateOf recomputes only when one of the isEmpty values
    // changes. visible is true only while both are false, so either one being true hides close and
    // send together.
    val visible by remember(widgetViewModel, userViewModel) {
        derivedStateOf { !(widgetViewModel.isEmpty.value || userViewModel.isEmpty.value) }
    }
    CameraRatioLayouts.TwoRowLayout(
        row1 = {
            if (state.replyingWhatsUpOfUsers.isEmpty()) {
                DailyChallengeMessageBoxOnShareScreen()
            }
        },
        row2 = {
            titledSection(
                modifier = Modifier.padding(horizontal = Spacing.spacing5),
                navigationIcon = {
                    if (visible) {
                        CAnimatedVisibility {
                            // The close tap emits CloseSharePhoto on whichever channel is current
                            // at that moment.
                            ActionIconButton(onClick = { sharePhotoUIEffect().emit(UiEffect.CloseSharePhoto) })
                        }
                    }
                },
                actions = {
                    ShareButton()
                    if (visible) {
                        // ShareButton above shows in every state; this button depends on visible
                        // and emits OpenFriendSheetPicker.
                        SendButton(onClick = { sharePhotoUIEffect().emit(UiEffect.OpenFriendSheetPicker) })
                    }
                },
            )
        }
    )
}

/*
 * Lays out the photo or video editing screen: a square-width canvas sized by the aspect ratio, a
 * mode selector, a drawing tools panel and a fixed bottom area of mode-specific controls.
 * drawingTools owns the DrawingState holder, which starts out as the WidgetViewModel, and passes
 * its current value down to drawBox and drawToolContent. Those two read and write the state's
 * mode, text dialog flags, text items and draw context. Changing the mode in the selector changes
 * which panel drawToolContent shows, and it enables or disables the tools panel slot.
 */
package app.drawing2

import androidx.hilt.navigation.compose.hiltViewModel
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import animation.AnimatedVisibilityMode
import animation.CAnimatedVisibility
import sharephoto2.SharePhotoCurrentLocationText
import app.drawing.text.PhotoEditTextFormDialog
import app.drawing.text.TextItem
import app.drawing3.DrawingPropertiesMenu
import app.drawing3.DrawingToolsPanel
import app.drawing3.DrawingToolsPanelSlot
import drawing.DrawingState
import drawing.UserViewModel
import drawing.WidgetViewModel
import app.drawingtools.LocalSharePhotoUIEffect
import app.drawmode.DrawMode
import app.drawmode.ModeSelector
import app.util.taggedLog
import app.volume.MuteToggle
import sharephoto.SharePhotoViewModel.UiEffect.OnToggleMute

/**
 * ratio is height over width, so it decides both the canvas height and, through isCaption, where
 * the tools panel goes. onSwapReal receives a ToggleStateAction built from both view models and
 * the state holder. It is invoked from the canvas through drawBox's onToggleMute parameter.
 */
@Composable
fun drawingTools(
    primaryBitmap: ImageBitmap?,
    secondaryBitmap: ImageBitmap?,
    uri: Uri?,
    isMuted: Boolean,
    ratio: Float,
    onSwapReal: (() -> Unit) -> Unit,
    widgetViewModel: WidgetViewModel = hiltViewModel(),
    userViewModel: UserViewModel = hiltViewModel()
) {
    taggedLog("DrawingTools")
    val configuration = LocalConfiguration.current
    val screenWidthDp = configuration.screenWidthDp
    // Tall content shows the tool slot over the image instead of below it
    val isCaption by remember { derivedStateOf { ratio > 1 } }
    // The holder is remembered without keys, so it keeps whichever DrawingState was last assigned
    // across recompositions. Every reader goes through drawingState.value so that it sees the
    // current one.
    val drawingState = remember { mutableStateOf<DrawingState>(widgetViewModel) }
    val drawingToolsLambda: () -> Unit = {
        onSwapReal(ToggleStateAction(userViewModel, widgetViewModel, drawingState))
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The canvas is as wide as the screen and proportionally tall. For example, a 400dp width
        // with ratio 1.5 gives a 600dp height.
        Box(
            modifier = Modifier
                .width(screenWidthDp.dp)
                .height((screenWidthDp * ratio).dp)
        ) {
            drawBox(
                drawingState.value,
                primaryBitmap,
                secondaryBitmap,
                uri,
                isMuted,
                ratio,
                drawingToolsLambda
            )
            Box(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(end = 10.dp, bottom = 10.dp)
            ) {
                val state = drawingState.value
                val selectedMode = state.mode.value
                // The onSelect lambda is remembered once but reads drawingState.value when it is
                // called, so it acts on the current state. Text opens the dialog with a new item
                // placed 100 screen units from the offset, scaled by zoom. At zoom 2 that is
                // offset plus 50 on each axis.
                ModeSelector(
                    currentDrawMode = selectedMode,
                    onSelect = remember { { mode: DrawMode ->
                            val state = drawingState.value
                            state.mode.value = mode
                            if (mode == DrawMode.Text) {
                                state.showTextDialog.value = true
                                state.editingText.value =
                                    TextItem(state.offset.x + 100f / state.zoom, state.offset.y + 100f / state.zoom)
                            } else {
                                // Any mode other than Text ends up as Draw, whatever was selected.
                                state.mode.value = DrawMode.Draw
                            }
                        }
                    }
                )
            }
            if (isCaption) {
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 10.dp)
                ) {
                    // The overlay panel stays visible in Text mode but is disabled, because it is
                    // enabled only while the mode is Draw.
                    DrawingToolsPanelSlot(
                        isOverlay = true,
                        isDisabled = drawingState.value.mode.value != DrawMode.Draw,
                        drawContext = drawingState.value.drawView.tnDrawContext
                    )
                }
            }
        }
        CAnimatedVisibility { SharePhotoCurrentLocationText() }
        Spacer(Modifier.weight(1f))
        // For content that is not tall, the panel sits below the canvas between two equal-weight
        // spacers, which centres it vertically in the leftover space.
        if (!isCaption) {
            DrawingToolsPanelSlot(
                isDisabled = drawingState.value.mode.value != DrawMode.Draw,
                drawContext = drawingState.value.drawView.tnDrawContext
            )
            Spacer(Modifier.weight(1f))
        }
        // The fixed 100dp height keeps the layout from shifting when the content below switches or
        // animates away.
        Column(modifier = Modifier.height(100.dp)) {
            drawToolContent(drawingState.value)
        }
    }
}

/**
 * Shows the tools panel in Draw mode and the properties menu in Text mode, and nothing for other
 * modes. The draw context's drawText flag is set during composition to match the shown mode.
 */
@Composable
fun drawToolContent(state: DrawingState) {
    CAnimatedVisibility(AnimatedVisibilityMode.Panel) {
        when (state.mode.value) {
            DrawMode.Draw -> {
                state.drawView.tnDrawContext.drawText = false
                DrawingToolsPanel(state)
            }
            DrawMode.Text -> {
                state.drawView.tnDrawContext.drawText = true
                DrawingPropertiesMenu(state.drawView.tnDrawContext)
            }
            else -> {}
        }
    }
}

/**
 * Shows the text dialog when it is requested, then renders the image editor if primary is set.
 * Otherwise it plays the video if uri is set, and renders nothing if both are null.
 */
@Composable
fun drawBox(
    state: DrawingState,
    primary: ImageBitmap?,
    secondary: ImageBitmap?,
    uri: Uri?,
    isMuted: Boolean,
    ratio: Float,
    onToggleMute: () -> Unit,
) {
    val effects = LocalSharePhotoUIEffect.current
    // Mute goes through the shared UI effect channel, which is separate from onToggleMute.
    // onToggleMute is only handed to the image editor.
    val toggleMute: () -> Unit = remember(effects) { { effects().emit(OnToggleMute) } }
    // This effect is keyed only on state, so it reruns when the DrawingState instance changes and
    // not when primary or uri change. If both are null, the touch mode is left as it was.
    LaunchedEffect(state) {
        if (primary != null) {
            state.drawView.customTouchEventMode = true
        } else if (uri != null) {
            state.drawView.customTouchEventMode = false
        }
    }
    // The fallback item is placed 100 units from the offset without dividing by zoom, unlike the
    // item created in onSelect.
    if (state.showTextDialog.value) {
        PhotoEditTextFormDialog(
            selectedText = state.editingText.value ?: TextItem(
                x = state.offset.x + 100f,
                y = state.offset.y + 100f
            ),
            onDismiss = {
                state.showTextDialog.value = !state.showTextDialog.value
                state.mode.value = DrawMode.Draw
            },
            onDone = { newText ->
                if (state.editingText.value != null) {
                    // editingText now holds newText, so the lookup below matches by newText's id.
                    // If editingText was null, nothing is stored and the dialog just closes, and
                    // unlike onDismiss the mode is not reset.
                    state.editingText.value = newText
                    // Update the stored text with the same id, or add it if it is new
                    val index = state.textItems.indexOfFirst { it.id == state.editingText.value?.id }
                    if (index == -1) {
                        state.textItems.add(newText)
                    } else {
                        // The existing item is changed in place and keeps its identity and
                        // position. Only its text, alignment, colour and font are copied over.
                        val existing = state.textItems[index]
                        existing.text = newText.text
                        existing.alignment = newText.alignment
                        existing.color = newText.color
                        existing.fontName = newText.fontName
                    }
                }
                state.showTextDialog.value = !state.showTextDialog.value
            },
        )
    }
    when {
        // The image branch wins when both an image and a URI are present.
        primary != null -> {
            DrawBoxScreen(
                primaryImageForEditing = primary,
                secondaryImage = secondary,
                onSwapDrawingTools = onToggleMute,
                drawingToolsVM = state,
                zoomScale = ratio,
            )
        }

        // The mute toggle is drawn after the video, so it appears on top of it inside the canvas
        // box.
        uri != null -> {
            showRecordedVideo(
                recordedVideoUri = uri,
                playing = isMuted,
                aspectRatio = ratio,
                drawingToolsVM = state
            )
            MuteToggle(
                muted = isMuted,
                onToggleMute = toggleMute
            )
        }
    }
}

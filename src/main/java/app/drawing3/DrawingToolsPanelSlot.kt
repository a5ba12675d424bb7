/*
 * Hands the slot's flags to UndoRedoBar, with isOverlay becoming faded and isDisabled becoming
 * dimmed, and passes the draw context on unchanged.
 */
package app.drawing3

import androidx.compose.runtime.Composable
import app.drawing4.TnDrawContext

/**
 * The undo and redo bar of the drawing canvas: faded when it sits over the photo, dimmed while the
 * canvas does not take strokes.
 */
@Composable
fun DrawingToolsPanelSlot(
    isOverlay: Boolean = false,
    isDisabled: Boolean,
    drawContext: TnDrawContext,
) {
    UndoRedoBar(faded = isOverlay, dimmed = isDisabled, tnDrawViewContext = drawContext)
}

/*
 * Keeps the editing state of one photo in Compose state, so the screen recomposes as it changes.
 * Text items live in a list keyed by id. An update replaces the item with that id and also
 * refreshes the selected copy. Gesture updates go through a 300 ms debounce job. WidgetViewModel
 * and UserViewModel give each photo of a two-camera shot its own instance.
 */
package drawing

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.drawing.text.TextItem
import app.drawing4.TnDrawView
import app.drawmode.DrawMode
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * State of the drawing tools over one photo: the brush canvas, the texts placed on it, the text
 * being edited and the current mode, zoom and offset.
 */
open class DrawingToolsViewModel(val drawView: TnDrawView) : ViewModel() {
    val mode = mutableStateOf(DrawMode.Draw)
    val textItems = mutableStateListOf<TextItem>()
    val selectedItem = mutableStateOf<TextItem?>(null)
    val editingText = mutableStateOf<TextItem?>(null)
    val showTextDialog = mutableStateOf(false)
    val showDrawingAction = mutableStateOf(false)
    val editEnabled = mutableStateOf(false)
    val colorSelected = mutableStateOf(false)
    /** True while the text dialog or the colour picker covers the photo (the share bar hides then). */
    val isEmpty = derivedStateOf { showTextDialog.value || editEnabled.value }
    var offset: Offset = Offset.Zero
    var zoom: Float = 1f

    /**
     * At most one pending debounced update exists at a time.
     */
    private var debounceJob: Job? = null

    fun selectTextItem(item: TextItem) {
        selectedItem.value = item
    }

    /** Puts [item] in place of the stored item with its id. */
    fun updateText(item: TextItem) {
        val index = textItems.indexOfFirst { it.id == item.id }
        // An item whose id is not in the list is dropped without error.
        if (index != -1) textItems[index] = item
    }

    /** Like [updateText], for the stream of changes during a gesture: only the last one lands. */
    fun updateTextDebounced(item: TextItem) {
        // Calls at 0, 100 and 200 ms cancel each other, so only the 200 ms item lands, at 500 ms;
        // clearing the view model cancels a pending update.
        debounceJob?.cancel()
        debounceJob = viewModelScope.launch {
            delay(300)
            updateText(item)
        }
    }

    /** Sets the text color or the background color of the selected text item. */
    fun updateColors(color: Color? = null, backgroundColor: Color? = null) {
        // Nothing happens when no item is selected.
        val item = selectedItem.value ?: return
        val updated = item.copy(
            color = color ?: item.color,
            backgroundColor = backgroundColor ?: item.backgroundColor,
        )
        updateText(updated)
        // The selection holds the old copy, so it is replaced as well; otherwise later colour
        // edits would start from stale values.
        selectedItem.value = updated
    }
}

/** The drawing tools of the primary photo. */
class WidgetViewModel(drawView: TnDrawView) : DrawingToolsViewModel(drawView)

/** The drawing tools of the second photo of a two-camera shot. */
class UserViewModel(drawView: TnDrawView) : DrawingToolsViewModel(drawView)

typealias DrawingState = DrawingToolsViewModel

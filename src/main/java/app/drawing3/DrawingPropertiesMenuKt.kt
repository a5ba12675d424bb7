/*
 * Shows a brush panel whose brush type, color and size mirror the fields of the given
 * TnDrawContext. Each panel callback writes into the context first, and then updateSelection reads
 * all three values back, so the panel shows what the context holds. A LaunchedEffect keyed on the
 * context resyncs once, and disposal removes NoOpListener from the state manager.
 */
package app.drawing3

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.runtime.DisposableEffect
import brush.BrushType
import app.drawing4.TnDrawContext

/**
 * Custom drawing properties menu with Brush Settings, Size selection, and Color selection.
 */
@Composable
fun DrawingPropertiesMenu(tnDrawViewContext: TnDrawContext) {
    // `remember` has no key, so these hold the first values read until updateSelection runs. The
    // color is kept as an ARGB Int and is turned back into a Color for the panel.
    var selectedColor by remember { mutableStateOf(tnDrawViewContext.brushColor) }
    var selectedShape by remember { mutableStateOf(tnDrawViewContext.brushType) }
    var selectedSize by remember { mutableFloatStateOf(tnDrawViewContext.getBrushSize()) }
    val brushColorMap = remember { tnDrawViewContext.brushColors }
    val brushSizeMap = remember {
        tnDrawViewContext.brushSizes
    }

    val updateSelection = {
        selectedColor = tnDrawViewContext.brushColor
        selectedShape = tnDrawViewContext.brushType
        selectedSize = tnDrawViewContext.getBrushSize()
    }

    val brushShapeChanged: (BrushType) -> Unit = {
        tnDrawViewContext.brushType = it
        updateSelection()
    }
    // The size is stored under the current brush type only. For example, with type X active, a
    // slider value of 12f sets brushSizes[X] to 12f before updateBrush runs.
    val brushSizeChanged: (Float) -> Unit = {
        tnDrawViewContext.brushSizes[tnDrawViewContext.brushType] =
            it
        tnDrawViewContext.updateBrush()
        updateSelection()
    }
    // The color goes both into the per-type map and, as an ARGB Int, into brushColor before
    // updateBrush.
    val brushColorChanged: (Color) -> Unit = { colorValue ->
        tnDrawViewContext.brushColors[tnDrawViewContext.brushType] =
            colorValue
        tnDrawViewContext.brushColor = colorValue.toArgb()
        tnDrawViewContext.updateBrush()
        updateSelection()
    }

    // Remove the no-op listener from the state manager
    DisposableEffect(tnDrawViewContext) {
        onDispose { tnDrawViewContext.stateManager.listeners.remove(NoOpListener) }
    }

    // Initial resync of properties
    LaunchedEffect(tnDrawViewContext) { updateSelection() }

    Column {
        BrushPanel(
            selectedBrush = selectedShape,
            selectedColor = Color(selectedColor),
            brushSize = selectedSize,
            selectedBrushColorsDict = brushColorMap,
            selectedBrushSizesDict = brushSizeMap,
            onSelectBrush = brushShapeChanged,
            onSelectColor = brushColorChanged,
            onChangedBrushSize = brushSizeChanged,
        )
    }
}

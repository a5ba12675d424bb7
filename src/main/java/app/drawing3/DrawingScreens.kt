/*
 * Builds the text-editing controls of a drawing screen, all driven by state held in
 * DrawingToolsViewModel. DrawingToolsPanel stays empty until a text item is selected, and then
 * editEnabled chooses between the text edit menu and ColorPickerRow. The menu's colour actions set
 * colorSelected to pick text or background colour and turn editEnabled on. The picker's clear icon
 * turns it off again, which returns the panel to the menu.
 */
package app.drawing3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import drawing.DrawingToolsViewModel
import app.drawmode.ChipSelector
import app.drawmode.DrawMode
import app.drawmode.SlideItem
import app.drawing.text.TextItem
import app.ui.theme.AppColors
import app.ui.theme.AppShapes
import app.ui.theme.Spacing

/**
 * A chip row that edits one colour of the given text item. colorSelected decides whether a chosen
 * chip goes to updateColors as the text colour or as the background colour.
 */
@Composable
fun ColorPickerRow(
    textItem: TextItem,
    viewModel: DrawingToolsViewModel
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(AppShapes.medium)
            .padding(horizontal = Spacing.spacing16),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = Icons.Default.Clear,
            contentDescription = "Clear",
            modifier = Modifier
                .size(32.dp)
                .clickable {
                    // Nothing is reverted here. Turning editing off only makes DrawingToolsPanel
                    // show the text edit menu again.
                    viewModel.editEnabled.value = false
                },
            tint = AppColors.onSurface.copy(alpha = 0.5f)
        )

        VerticalDivider(
            modifier = Modifier
                .padding(horizontal = 10.dp)
                .height(20.dp),
            thickness = 1.dp,
            color = AppColors.onSurface.copy(alpha = 0.5f)
        )
        // Text color
        if (viewModel.colorSelected.value) {
            // Text colour is passed without the transparent chip that the background branch adds.
            ChipSelector(
                textItem.color,
                onSelect = { viewModel.updateColors(color = it) }
            )
        } else {
            // Background color
            val colorList = ArrayList(SlideItem.colors)
            // Index 0 puts a transparent chip first so the background can be cleared; a copy is
            // built because the shared SlideItem.colors must stay unchanged.
            colorList.add(0, Color.Transparent)
            // A background pick sets only backgroundColor and leaves the text colour as it was.
            ChipSelector(
                textItem.backgroundColor,
                onSelect = { viewModel.updateColors(backgroundColor = it) },
                colorList,
            )
        }
    }
}

@Composable
fun DrawingToolsPanel(viewModel: DrawingToolsViewModel) {
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // With no selected text item the column renders nothing.
        viewModel.selectedItem.value?.let { textItem ->
            if (!viewModel.editEnabled.value) {
                // While editEnabled is false the edit menu is shown. Its callbacks only change
                // view-model state, and this panel recomposes from that state.
                TextEditMenu(
                    textItem,
                    onUpdateText = {
                        viewModel.showDrawingAction.value = true
                    },
                    onDeleteText = {
                        viewModel.run {
                            // The item is removed before selectedItem is cleared, because the
                            // removal reads the selection. If this was the last text item, mode
                            // falls back to DrawMode.Draw.
                            textItems.remove(selectedItem.value)
                            selectedItem.value = null
                            if (textItems.isEmpty()) {
                                mode.value = DrawMode.Draw
                            }
                        }
                    },
                    onChangeTextColor = {
                        viewModel.run {
                            // colorSelected has to be set together with editEnabled, since it
                            // decides which ChipSelector ColorPickerRow shows; true means text
                            // colour.
                            colorSelected.value = true
                            editEnabled.value = true
                        }
                    }, onChangeTextBGColor = {
                        viewModel.run {
                            // false sends the picker to background colours, whose list starts with
                            // Transparent.
                            colorSelected.value = false
                            editEnabled.value = true
                        }
                    }
                )
            } else {
                // In editing mode only the colour row is shown, with 40 dp of bottom padding.
                Column(
                    modifier = Modifier
                        .padding(bottom = 40.dp)
                ) {
                    ColorPickerRow(textItem, viewModel)
                }
            }
        }
    }
}

/*
 * Renders a text-editing panel as a column-scoped composable function object. The panel has a
 * titled header built from the selected text item, a click callback and a selection dialog. Below
 * the header, a box holds the text field, a font-size slider and a menu item. The states passed in
 * are read on each invocation, so recomposition shows their current values.
 */
package app.drawing.text

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.components.titledSection
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function3

class CameraControls(
    val height: Float,
    val selectedItem: MutableState<TextItem>,
    val onClick: () -> Unit,
    val expanded: State<Boolean>,
    val onSelect: (TextItem) -> Unit,
    val style: FocusRequester,
    val sliderValue: MutableState<Float>,
    val textValue: MutableState<String>,
    val onSliderChange: (Float) -> Unit,
    val onTextChange: (String) -> Unit
) : Lambda<Unit>(3), Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(columnScope: ColumnScope, composer: Composer, i: Int) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            titledSection(
                title = "",
                titleContent = StateLambda(selectedItem),
                navigationIcon = ClickLambda(onClick),
                actions = DialogLambda(selectedItem, expanded, onSelect)
            )

            // The box is the given height minus a fixed 90. For example, a height of 600 gives a
            // 510 dp box.
            Box(Modifier.height((height - 90).dp)) {
                // remember without keys builds each callback wrapper once and reuses it on
                // recomposition. Those wrappers stay bound to the selectedItem and callbacks seen
                // in the first composition.
                PhotoEditTextFormTextBox(style = style, selectedItem = selectedItem.value, updateText = remember { TextStateSetter(selectedItem) })

                // The slider shows sliderValue's current value, and every change is handed to
                // onSliderChange through the remembered wrapper.
                TextFontSizeSlider(value = sliderValue.value, onValueChange = remember { FloatCallbackLambda(onSliderChange) }, modifier = Modifier.padding(vertical = 40.dp))
                menuItem(onValueChange = remember { TextChangeHandler(onTextChange) }, textValue = textValue.value)
            }
        }
    }
}

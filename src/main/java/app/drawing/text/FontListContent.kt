package app.drawing.text

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import app.ui.theme.FontFamilies

/**
 * Fills a lazy list with one sample per entry in FontFamilies.fonts; text is the selected font
 * name that is compared against each item.
 */
class FontListContent(
    private val text: String,
    private val onSelect: (String) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyRow: LazyListScope) {
        lazyRow.items(FontFamilies.fonts) { item ->
            SelectableFontStyleSample(fontName = item, selectedItemName = text, onSelect = onSelect)
        }
    }
}

/** One font sample of the list: the option button of that font, marked when it is the selected one. */
@Composable
fun SelectableFontStyleSample(fontName: String, selectedItemName: String, onSelect: (String) -> Unit) =
    optionButton(name = fontName, selected = fontName == selectedItemName, onSelect = onSelect)

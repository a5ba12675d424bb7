package app.drawing.text

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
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

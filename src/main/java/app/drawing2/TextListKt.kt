/*
 * Renders one movable text element per item, passing selection and movement changes back through
 * the given callbacks.
 */
package app.drawing2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import app.drawing.text.TextItem
import app.drawing.text.MovableText

@Composable
fun TextList(
    texts: List<TextItem>,
    onTextSelected: (TextItem) -> Unit,
    onTextMovableChange: (TextItem) -> Unit,
) = texts.forEach { text ->
    key(text.id) {
        // Keying by id keeps each item's composition state with that item when the list changes.
        MovableText(text, { onTextSelected(it) }, onTextMovableChange)
    }
}

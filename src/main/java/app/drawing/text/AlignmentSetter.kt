/*
 * Function object that swaps in a new alignment on the held text item and copies its other fields.
 */
package app.drawing.text

import androidx.compose.runtime.MutableState

class AlignmentSetter(
    private val selectedTextState: MutableState<TextItem>
) : (TextAlignment) -> Unit {
    override fun invoke(alignment: TextAlignment) {
        selectedTextState.value = selectedTextState.value.copy(alignment = alignment)
    }
}

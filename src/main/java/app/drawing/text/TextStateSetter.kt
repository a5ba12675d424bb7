/*
 * Function object that overwrites the shared state's text item with whatever item it receives.
 */
package app.drawing.text

import androidx.compose.runtime.MutableState

class TextStateSetter(
    private val selectedTextState: MutableState<TextItem>
) : (TextItem) -> Unit {
    override fun invoke(item: TextItem) {
        selectedTextState.value = item
    }
}

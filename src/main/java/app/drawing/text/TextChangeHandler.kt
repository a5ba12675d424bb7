/*
 * Function object that passes each string it receives, unchanged, to the wrapped callback.
 */
package app.drawing.text

class TextChangeHandler(
    private val onChanged: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(newText: String) {
        onChanged(newText)
    }
}

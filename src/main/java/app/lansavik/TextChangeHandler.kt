package app.lansavik

/**
 * Delegates the text to the provided callback function.
 */
class TextChangeHandler(
    private val onTextChanged: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(text: String) {
        // Passes the text on unchanged.
        onTextChanged.invoke(text)
    }
}

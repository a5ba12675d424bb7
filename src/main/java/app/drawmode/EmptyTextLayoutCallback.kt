package app.drawmode

import kotlin.jvm.internal.Lambda
import androidx.compose.ui.text.TextLayoutResult

// Default layout callback; ignores the layout result.
object EmptyTextLayoutCallback : Lambda<Unit>(1), (TextLayoutResult) -> Unit {
    /**
     * Does nothing, so callers that pass no callback still get a non-null function.
     */
    override fun invoke(textLayoutResult: TextLayoutResult) {

    }
}

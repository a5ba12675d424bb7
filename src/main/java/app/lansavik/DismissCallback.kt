package app.lansavik

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * Calls the given controller, if any, when the action fires.
 */
class DismissCallback(private val onDismiss: SoftwareKeyboardController?) : (KeyboardActionScope) -> Unit {
    override fun invoke(event: KeyboardActionScope) {
        // A null controller makes the event a no-op.
        if (onDismiss != null) {
            onDismiss.hide()
        }
    }
}

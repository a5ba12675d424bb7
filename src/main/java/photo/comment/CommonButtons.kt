/*
 * Wraps the Material 3 TextButton so the comment row gets bold text, an inverted disabled flag and
 * a full-width default.
 */
package photo.comment

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

/** Buttons shared by the comment screen's input row. */
object CommonButtons {

    /**
     * A plain text button. wrapContent keeps it to the width of its text instead of the full row;
     * a disabled button ignores taps.
     */
    @Composable
    fun TextButton(text: String, onClick: () -> Unit, wrapContent: Boolean = false, disabled: Boolean = false) {
        // Fully qualified because inside this object the bare name TextButton would resolve to
        // this function, which would then call itself.
        androidx.compose.material3.TextButton(
            onClick = onClick,
            enabled = !disabled,
            modifier = if (wrapContent) Modifier else Modifier.fillMaxWidth(),
        ) {
            Text(text = text, fontWeight = FontWeight.Bold)
        }
    }
}

/*
 * A no-op layout callback: LongClickableText's default onTextLayout, discarding every result.
 */
package text

import androidx.compose.ui.text.TextLayoutResult

internal object EmptyTextLayoutCallback : (TextLayoutResult) -> Unit {
    override fun invoke(result: TextLayoutResult) {
    }
}

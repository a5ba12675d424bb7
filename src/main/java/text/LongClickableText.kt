/*
 * Renders Material 3 Text that reports the character offset under a tap or long press. The
 * onTextLayout wrapper first forwards each layout to the caller and then stores it in remembered
 * state. The pointerInput modifier runs a LongClickGestureJob that reads that state to translate
 * pointer positions into offsets.
 */
package text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

@Composable
fun LongClickableText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Visible,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = EmptyTextLayoutCallback,
    onClick: (offset: Int) -> Unit,
    onLongClick: (offset: Int) -> Unit = EmptyIntCallback
) {

    // Last layout of the text, used to map pointer positions to character offsets.
    val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }

    // This is rebuilt only when a callback changes, so the job holds the current handlers but
    // always shares the same layout state.
    val longClickGestureJob =
        remember(onClick, onLongClick) { LongClickGestureJob(layoutResult, onClick, onLongClick) }

    Text(
        text = text,
        modifier =
        modifier.then(
            Modifier.pointerInput(onClick, onLongClick) {
                // The pointerInput keys match remember's keys, so the gesture coroutine restarts
                // with the rebuilt job whenever a callback changes.
                longClickGestureJob.run(this)
            }
        ),
        style = style,
        softWrap = softWrap,
        overflow = overflow,
        maxLines = maxLines,
        onTextLayout = {
            onTextLayout(it)
            layoutResult.value = it
        }
    )
}

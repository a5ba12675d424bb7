/*
 * Turns taps and long presses on laid-out text into character offsets. run installs Compose's tap
 * detector with two handler objects, one per gesture. Each handler reads the shared MutableState
 * holding the latest TextLayoutResult when the gesture fires. It then maps the pointer Offset to a
 * character offset with getOffsetForPosition before calling its callback. While that state is
 * still null, such as before the first layout, gestures are ignored.
 */
package text

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.TextLayoutResult

internal class LongClickGestureJob(
    private val layoutResult: MutableState<TextLayoutResult?>,
    private val onClick: (offset: Int) -> Unit,
    private val onLongClick: (offset: Int) -> Unit
) {

    /**
     * Stays suspended while detectTapGestures processes gestures, until the calling pointer-input
     * coroutine is cancelled.
     */
    suspend fun run(scope: PointerInputScope) {

        scope.detectTapGestures(
            onLongPress = OnLongPressOffsetHandler(layoutResult, onLongClick),
            onTap = OnTapOffsetHandler(layoutResult, onClick)
        )
    }

    private class OnTapOffsetHandler(
        private val layoutResult: MutableState<TextLayoutResult?>,
        private val onClick: (offset: Int) -> Unit
    ) : (Offset) -> Unit {

        override fun invoke(offset: Offset) {
            layoutResult.value?.let { locLayoutResult ->
                val position: Int = locLayoutResult.getOffsetForPosition(offset)
                onClick(position)
            }
        }
    }

    private class OnLongPressOffsetHandler(
        private val layoutResult: MutableState<TextLayoutResult?>,
        private val onClick: (offset: Int) -> Unit
    ) : (Offset) -> Unit {

        /**
         * This has the same mapping as the tap handler; here onClick holds the long-click callback
         * passed in by run.
         */
        override fun invoke(offset: Offset) {
            layoutResult.value?.let { locLayoutResult ->
                val position: Int = locLayoutResult.getOffsetForPosition(offset)
                onClick(position)
            }
        }
    }
}

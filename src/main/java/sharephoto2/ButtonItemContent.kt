/*
 * Wraps a click callback so a lazy list item can render an AddButton by invoking this object
 * within LazyItemScope.
 */
package sharephoto2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.components.AddButton

class ButtonItemContent(private val onClick: () -> Unit) {
    @Composable
    operator fun LazyItemScope.invoke() {
        AddButton(
            onClick = onClick
        )
    }
}

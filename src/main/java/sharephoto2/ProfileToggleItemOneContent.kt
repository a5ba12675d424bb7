/*
 * Lazy list item that only calls CardShadow with true.
 */
package sharephoto2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
fun LazyItemScope
        .ProfileToggleItemOneContent() {
    CardShadow(true)

}

/*
 * Adds a fixed 100 dp vertical gap as a lazy list item, the same height as the other spacer items.
 */
package sharephoto2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope
        .ProfileSpacerItemThreeContent() {
    Spacer(modifier = Modifier.height(100.dp))

}

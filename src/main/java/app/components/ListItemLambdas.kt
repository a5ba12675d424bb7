/*
 * Holds one shared lazy-list item lambda that only draws an empty spacer.
 */
package app.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ListItemLambdas {
    /**
     * Being a val in an object, every caller gets this same lambda instance.
     */
    val listItemLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier.height(100.dp),
        )
    }
}

/*
 * A full-width Box so each screen section stretches across its parent column, with its content
 * placed at the top start.
 */
package app.ui.container

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Holds one section of a screen at the full width of its column. */
@Composable
fun ContentContainer(content: @Composable () -> Unit) {
    Box(modifier = Modifier.fillMaxWidth()) {
        content()
    }
}

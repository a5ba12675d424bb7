/*
 * Shows a full-size clickable overlay centred in the parent box, drawing a loading view while
 * loading, else ActionSpinner while disabled.
 */
package app.volume

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.components.fullScreenLoading
import app.ui.theme.Spacing
import app.ui.theme.clickableWithRipple

@Composable
fun BoxScope.ActionContainer(
    loading: Boolean,
    enabled: Boolean,
    onClick: () -> Unit
) {
    val padding = Spacing.tiny
    Box(
        modifier = Modifier.align(Alignment.Center).fillMaxSize().clickableWithRipple(
            onClick = onClick
        ),
    ) {
        // Loading wins over disabled; when enabled and not loading, the box stays empty but still
        // clickable.
        when {
            loading -> fullScreenLoading()
            !enabled -> ActionSpinner()
        }
    }
}

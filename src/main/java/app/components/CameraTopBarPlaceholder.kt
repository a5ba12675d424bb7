/*
 * Fills the camera top bar's title slot with an empty full-width spacer, so the bar keeps its
 * layout.
 */
package app.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Holds the camera top bar's title slot when there is no what's-up countdown to show.
 */
@Composable
fun CameraTopBarPlaceholder() {
    Spacer(modifier = Modifier.fillMaxWidth())
}

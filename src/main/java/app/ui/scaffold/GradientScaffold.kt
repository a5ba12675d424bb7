/*
 * Stacks an optional top bar and a content box in one full-size column painted with the given
 * brush.
 */
package app.ui.scaffold

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import app.layout.LayoutStateListening

/**
 * A full screen on a gradient: the top bar under the status bar, the content below it, and over it
 * the app's messages, dialogs and loading state (LayoutStateListening, as BaseLayout has).
 */
@Composable
fun GradientScaffold(
    brush: Brush,
    topBar: @Composable () -> Unit = {},
    content: @Composable () -> Unit,
) {
    // Background comes before statusBarsPadding, so the brush also fills the area behind the
    // status bar while the top bar starts below it.
    Column(modifier = Modifier.fillMaxSize().background(brush).statusBarsPadding()) {
        topBar()
        Box(modifier = Modifier.fillMaxSize()) {
            content()
            // It is composed after content, so it draws above the screen.
            LayoutStateListening()
        }
    }
}

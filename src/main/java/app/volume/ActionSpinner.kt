/*
 * Centres loadingBar in a box that takes all the space its parent allows.
 */
package app.volume

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.components.loadingBar

/**
 * Spinner shown centred over an action that cannot be used yet.
 */
@Composable
fun ActionSpinner() {
    // fillMaxSize makes the centring relative to the parent's full bounds, not the spinner's own
    // size.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        loadingBar()
    }
}

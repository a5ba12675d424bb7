package app.drawing2

import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.drawing4.TnDrawView

/**
 * Hosts an existing view instance instead of creating one, so the factory ignores its context and
 * reuses whatever state the view already holds.
 */
@Composable
fun TnDrawView(tnDrawView: TnDrawView) {
    AndroidView(
        factory = { context ->
            tnDrawView.apply {
                // The view may still be attached to a previous parent; detach it first.
                if (parent != null) {
                    (parent as ViewGroup).removeView(this)
                }
            }
        },
        modifier = Modifier.fillMaxSize(),
    )
}

// The capture modifier (the Capturable library's) for the app's own capture queue: each request
// of the queue becomes a capture of the library's controller.
package app.drawing2

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.ImageBitmap
import app.imageloader.BitmapRequestQueue
import dev.shreyaspatil.capturable.capturable
import dev.shreyaspatil.capturable.controller.rememberCaptureController
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch

/**
 * composed gives each place that uses this modifier its own remembered capture controller, so two
 * capturable nodes never share one controller.
 */
fun Modifier.capturable(queue: BitmapRequestQueue): Modifier = composed {
    val controller = rememberCaptureController()
    // The effect is keyed on the queue and the controller, so a new queue cancels the old
    // collection and starts collecting from the new one.
    LaunchedEffect(queue, controller) {
        queue.requestFlow.collect { request ->
            // The queue made each request with a CompletableDeferred (see BitmapRequestQueue.enqueue).
            val deferred = request.imageBitmapDeferred as CompletableDeferred<ImageBitmap>
            // Each request gets its own child coroutine, so a slow capture does not hold back the
            // requests that come after it.
            launch {
                // runCatching routes any failure of the capture to the deferred, so the waiter
                // gets the exception instead of the collector failing.
                runCatching { controller.captureAsync(request.config).await() }
                    .onSuccess { deferred.complete(it) }.onFailure { deferred.completeExceptionally(it) }
            }
        }
    }
    // Attaches the controller to the wrapped content, which is what captureAsync renders.
    capturable(controller)
}

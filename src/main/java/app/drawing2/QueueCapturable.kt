// The capture modifier (the Capturable library's, which is not served here) for the app's own
// capture queue: the content is drawn through a graphics layer that becomes the bitmap of each request.
package app.drawing2

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.graphics.rememberGraphicsLayer
import app.imageloader.BitmapRequestQueue
import kotlinx.coroutines.CompletableDeferred

fun Modifier.capturable(queue: BitmapRequestQueue): Modifier = composed {
    val layer = rememberGraphicsLayer()
    LaunchedEffect(queue, layer) {
        queue.requestFlow.collect { request ->
            // The queue made each request with a CompletableDeferred (see BitmapRequestQueue.enqueue).
            val deferred = request.imageBitmapDeferred as CompletableDeferred<ImageBitmap>
            try {
                val bitmap = layer.toImageBitmap().asAndroidBitmap()
                val converted = if (bitmap.config == request.config) bitmap else bitmap.copy(request.config, false)
                deferred.complete(converted.asImageBitmap())
            } catch (e: Throwable) {
                deferred.completeExceptionally(e)
            }
        }
    }
    drawWithContent {
        layer.record { this@drawWithContent.drawContent() }
        drawLayer(layer)
    }
}

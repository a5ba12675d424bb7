// The capture modifier (the Capturable library's, which is not served here) for the app's own
// capture queue: the next draw after a request draws the content once more, into the request's bitmap.
package app.drawing2

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.draw
import app.imageloader.BitmapRequestQueue
import kotlinx.coroutines.CompletableDeferred

fun Modifier.capturable(queue: BitmapRequestQueue): Modifier = composed {
    val pending = remember(queue) { mutableListOf<BitmapRequestQueue.BitmapRequest>() }
    // Read while drawing, so a new request redraws the content.
    val requestCount = remember(queue) { mutableIntStateOf(0) }
    LaunchedEffect(queue) {
        queue.requestFlow.collect { request ->
            pending += request
            requestCount.intValue++
        }
    }
    drawWithContent {
        drawContent()
        if (requestCount.intValue == 0 || pending.isEmpty()) return@drawWithContent
        val requests = pending.toList()
        pending.clear()
        // The queue made each request with a CompletableDeferred (see BitmapRequestQueue.enqueue).
        try {
            val image = ImageBitmap(size.width.toInt(), size.height.toInt())
            draw(this, layoutDirection, Canvas(image), size) { this@drawWithContent.drawContent() }
            requests.forEach { request ->
                val bitmap = image.asAndroidBitmap()
                val converted = if (bitmap.config == request.config) bitmap else bitmap.copy(request.config, false)
                (request.imageBitmapDeferred as CompletableDeferred<ImageBitmap>).complete(converted.asImageBitmap())
            }
        } catch (e: Throwable) {
            requests.forEach { (it.imageBitmapDeferred as CompletableDeferred<ImageBitmap>).completeExceptionally(e) }
        }
    }
}

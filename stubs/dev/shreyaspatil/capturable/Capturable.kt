// Stand-in for Capturable's Modifier.capturable (Capturable is not served here): the next draw
// after a capture request draws the content once more, into the request's bitmap.
package dev.shreyaspatil.capturable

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
import dev.shreyaspatil.capturable.controller.CaptureController

fun Modifier.capturable(controller: CaptureController): Modifier = composed {
    val pending = remember(controller) { mutableListOf<CaptureController.CaptureRequest>() }
    // Read while drawing, so a new request redraws the content.
    val requestCount = remember(controller) { mutableIntStateOf(0) }
    LaunchedEffect(controller) {
        controller.captureRequests.collect { request ->
            pending += request
            requestCount.intValue++
        }
    }
    drawWithContent {
        drawContent()
        if (requestCount.intValue == 0 || pending.isEmpty()) return@drawWithContent
        val requests = pending.toList()
        pending.clear()
        try {
            val image = ImageBitmap(size.width.toInt(), size.height.toInt())
            draw(this, layoutDirection, Canvas(image), size) { this@drawWithContent.drawContent() }
            requests.forEach { request ->
                val bitmap = image.asAndroidBitmap()
                val converted = if (bitmap.config == request.config) bitmap else bitmap.copy(request.config, false)
                request.imageBitmapDeferred.complete(converted.asImageBitmap())
            }
        } catch (e: Throwable) {
            requests.forEach { it.imageBitmapDeferred.completeExceptionally(e) }
        }
    }
}

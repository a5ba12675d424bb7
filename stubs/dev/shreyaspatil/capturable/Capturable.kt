// Stand-in for Capturable's Modifier.capturable (Capturable is not served here): the content is
// drawn through a graphics layer, which is turned into a bitmap for each capture request.
package dev.shreyaspatil.capturable

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.graphics.rememberGraphicsLayer
import dev.shreyaspatil.capturable.controller.CaptureController

fun Modifier.capturable(controller: CaptureController): Modifier = composed {
    val layer = rememberGraphicsLayer()
    LaunchedEffect(controller, layer) {
        controller.captureRequests.collect { request ->
            try {
                val bitmap = layer.toImageBitmap().asAndroidBitmap()
                val converted = if (bitmap.config == request.config) bitmap
                    else bitmap.copy(request.config, false)
                request.imageBitmapDeferred.complete(converted.asImageBitmap())
            } catch (e: Throwable) {
                request.imageBitmapDeferred.completeExceptionally(e)
            }
        }
    }
    drawWithContent {
        layer.record { this@drawWithContent.drawContent() }
        drawLayer(layer)
    }
}

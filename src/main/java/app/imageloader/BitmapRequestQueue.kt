package app.imageloader

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class BitmapRequestQueue {

    /**
     * With no subscriber, tryEmit drops the request; with subscribers, one extra slot lets a
     * single request wait before later ones are dropped.
     */
    val requests = MutableSharedFlow<BitmapRequest>(extraBufferCapacity = 1)
    val requestFlow: SharedFlow<BitmapRequest> = requests.asSharedFlow()

    fun enqueue(config: Bitmap.Config = Bitmap.Config.ARGB_8888): CompletableDeferred<ImageBitmap> {
        val requestBitmap = CompletableDeferred<ImageBitmap>()
        // With no collector, or if the emit fails, the request is not queued and the returned
        // deferred fails at once, so awaiting it throws.
        val queued = requests.subscriptionCount.value > 0 &&
            requests.tryEmit(BitmapRequest(requestBitmap,
            config = config))
        if (!queued) requestBitmap.completeExceptionally(IllegalStateException("Bitmap request was not queued"))
        return requestBitmap
    }

    class BitmapRequest(
        imageBitmapDeferred : CompletableDeferred<ImageBitmap>,
        val config: Bitmap.Config,
    ) {
        /**
         * Consumers see only a read-only Deferred; completing it is left to code holding the
         * original CompletableDeferred.
         */
        val imageBitmapDeferred: Deferred<ImageBitmap> = imageBitmapDeferred
    }
}

/** A queue that lives as long as the calling composable. */
@androidx.compose.runtime.Composable
fun rememberBitmapRequestQueue(): BitmapRequestQueue = androidx.compose.runtime.remember { BitmapRequestQueue() }

// Stand-in for Capturable's CaptureController (Capturable is not served here): capture requests
// go to the composable marked with Modifier.capturable, which answers with its drawn content.
package dev.shreyaspatil.capturable.controller

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.ImageBitmap
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class CaptureController internal constructor() {
    private val requests = MutableSharedFlow<CaptureRequest>(extraBufferCapacity = 1)
    internal val captureRequests: SharedFlow<CaptureRequest> = requests

    fun captureAsync(config: Bitmap.Config = Bitmap.Config.ARGB_8888): Deferred<ImageBitmap> {
        val deferred = CompletableDeferred<ImageBitmap>()
        requests.tryEmit(CaptureRequest(deferred, config))
        return deferred
    }

    internal class CaptureRequest(
        val imageBitmapDeferred: CompletableDeferred<ImageBitmap>,
        val config: Bitmap.Config,
    )
}

@Composable
fun rememberCaptureController(): CaptureController = remember { CaptureController() }

/*
 * Wires the system photo picker into Compose. Each picked uri goes to GalleryPickLauncher together
 * with a coroutine scope, the context and both success callbacks; its fallback reports an
 * IllegalArgumentException naming the uri. The registered launcher is returned wrapped in
 * UriLauncherHolder, and callers start the picker through it.
 */
package app.components

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext

/**
 * The gallery picker for a photo or a video. A picked photo goes to [onImageSelected]; a video,
 * copied into the cache, to [onVideoSelected] with its name; anything else to [onErrorCaptured].
 * Nothing is called when the user backs out.
 */
@Composable
fun rememberActivityLauncher(
    onImageSelected: (Uri) -> Unit,
    onVideoSelected: (String, Uri) -> Unit,
    onErrorCaptured: (Exception) -> Unit,
): UriLauncherHolder {
    val context = LocalContext.current
    // The scope is cancelled when this composable leaves the composition, together with any
    // coroutine that GalleryPickLauncher started in it.
    val scope = rememberCoroutineScope()
    // The result callback is registered during composition, so this function must be called from a
    // composable body, not from a click handler.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri == null) return@rememberLauncherForActivityResult
        // Sorted by its type off the main thread; a video is copied into the cache first, so the
        // cropper and ffmpeg get a file.
        GalleryPickLauncher(scope, context, onImageSelected, onVideoSelected) {
            onErrorCaptured(IllegalArgumentException("Not a photo or a video: $uri"))
        }.invoke(uri)
    }
    return UriLauncherHolder(launcher)
}

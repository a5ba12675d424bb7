package app.components

import android.net.Uri
import android.provider.OpenableColumns
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

/**
 * The gallery picker for a photo or a video. A picked video goes to [onVideoSelected] with its
 * file name, anything else to [onImageSelected]; a failure while reading the pick goes to
 * [onErrorCaptured]. Nothing is called when the user backs out.
 */
@Composable
fun rememberActivityLauncher(
    onImageSelected: (Uri) -> Unit,
    onVideoSelected: (String, Uri) -> Unit,
    onErrorCaptured: (Exception) -> Unit,
): UriLauncherHolder {
    val context = LocalContext.current
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri == null) return@rememberLauncherForActivityResult
        try {
            val type = context.contentResolver.getType(uri).orEmpty()
            if (type.startsWith("video/")) {
                val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                    ?.use { if (it.moveToFirst()) it.getString(0) else null }
                onVideoSelected(name ?: uri.lastPathSegment.orEmpty(), uri)
            } else {
                onImageSelected(uri)
            }
        } catch (e: Exception) {
            onErrorCaptured(e)
        }
    }
    return UriLauncherHolder(launcher)
}

/*
 * Routes a picked media URI by its MIME type. Images go straight to onImagePicked. Videos are
 * copied into the app cache as .mp4 and reported with a sanitized name. A null URI, an unknown
 * type or an unsupported type calls onError. Video copies are recorded in the cachedVideos map of
 * CommonShareDataStore, keyed by the URI path, so picking the same URI again reuses the copy while
 * its file still exists.
 */
package app.components

import android.content.Context
import android.net.Uri
import com.jalvivio.belrara.data.data_store.CommonShareDataStore
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

class PickMediaContinuation(
    private val uri: Uri?,
    private val context: Context,
    private val tag: String,
    private val onImagePicked: (Uri) -> Unit,
    private val onVideoPicked: (String, Uri) -> Unit,
    private val onError: () -> Unit,
) {
    /**
     * Each branch ends in one callback. Exceptions from opening or copying the stream are not
     * caught here.
     */
    fun invoke() {
        if (uri == null) {
            onError()
            return
        }
        when (val mimeType = context.contentResolver.getType(uri)) {
            null -> onError()
            else -> {
                if (mimeType.startsWith("image")) {
                    onImagePicked(uri)
                } else if (mimeType.startsWith("video")) {
                    // Every character other than ASCII letters, digits and spaces becomes "_". For
                    // example, a path ending in "video:42" gives "video_42", and "clip.mp4" gives
                    // "clip_mp4".
                    val videoName = File(uri.path.orEmpty()).name.orEmpty().replace(Regex("[^A-Za-z0-9 ]"), "_")
                    val keyPath = uri.path
                    var fileUri: Uri? = null
                    if (keyPath != null) {
                        // Reuse the cached copy of this video when it still exists
                        val ds = CommonShareDataStore(context)
                        val cached = ds.cachedVideos.toMutableMap()
                        val existing = cached[keyPath]
                        // If the cached file has been deleted, the code falls through to a fresh
                        // copy, and the map entry is overwritten with the new path.
                        if (!existing.isNullOrEmpty() && File(existing).exists()) {
                            fileUri = Uri.fromFile(File(existing))
                        } else {
                            // A null stream leaves fileUri null, which ends in onError. Copies use
                            // random UUID names, so they never overwrite one another.
                            val input = context.contentResolver.openInputStream(uri)
                            if (input != null) {
                                val outFile = File(context.cacheDir, "${UUID.randomUUID()}.mp4")
                                FileOutputStream(outFile).use { ops ->
                                    input.copyTo(ops)
                                }
                                input.close()
                                cached[keyPath] = outFile.path
                                ds.cachedVideos = cached
                                fileUri = Uri.fromFile(outFile)
                            }
                        }
                    }
                    if (fileUri == null) {
                        onError()
                    } else {
                        onVideoPicked(videoName, fileUri)
                    }
                } else {
                    onError()
                }
            }
        }
    }
}

/*
 * Turns a Uri that names an absolute local path into a java.io.File, and returns null for any
 * other Uri.
 */
package app.fetch

import android.content.ContentResolver
import android.net.Uri
import coil.request.Options as FetchContext
import app.util.isAssetUri
import java.io.File

class FileUriFetcher : Fetcher {
    override fun fetch(data: Any, fetchContext: FetchContext): Any? {
        data as Uri
        val isFileUri = !data.isAssetUri &&
            (data.scheme == null || data.scheme == ContentResolver.SCHEME_FILE) &&
            data.path.orEmpty().run { isNotEmpty() && get(0) == '/' } &&
            data.pathSegments.lastOrNull() != null

        return if (isFileUri) {
            if (data.scheme == ContentResolver.SCHEME_FILE) {
                File(data.path ?: return null)
            } else {
                // With no scheme, the whole string is the path.
                File(data.toString())
            }
        } else {
            null
        }
    }
}

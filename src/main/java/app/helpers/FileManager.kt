/*
 * Every working file goes under one "media" folder in the app cache, which getStorageDirectory
 * creates on first use. Names come from the current time. deleteFile removes a file by the path
 * part of its URI.
 */
package app.helpers

import android.content.Context
import android.net.Uri
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The app's working files (crops, recorded and edited videos, GIFs, uploads) live in one folder
 * of its cache, named by the time they were made.
 */
object FileManager {
    fun getStorageDirectory(context: Context): File {
        // cacheDir is app-private storage that the system may clear when space runs low.
        val dir = File(context.cacheDir, "media")
        if (!dir.exists()) dir.mkdirs()
        return dir
    }

    /** A new file in [directory] named after the current time; the file itself is not created. */
    fun createTimestampedFile(directory: File, extension: String): File {
        // Names have millisecond precision, so two calls in the same millisecond with the same
        // extension give the same file.
        val name = SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(Date())
        return File(directory, name + extension)
    }

    fun deleteFile(uri: Uri): Boolean {
        // A URI with no path returns false. delete also returns false when no file exists at that
        // path.
        val path = uri.path ?: return false
        return File(path).delete()
    }
}

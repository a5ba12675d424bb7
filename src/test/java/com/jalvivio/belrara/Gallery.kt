/*
 * Serves files from the app's cache directory as content URIs, so a test can give the app a picked
 * file the way the system picker would. uriOf registers the provider with Robolectric under a
 * fixed authority and builds a URI whose last segment is the file's name. getType and openFile map
 * that segment back to the same file in the cache, so a picked file must sit directly in the cache
 * directory.
 */
package com.jalvivio.belrara

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.webkit.MimeTypeMap
import java.io.File
import org.robolectric.Robolectric

/** The system's media picker as the app reads its answer: content URIs, with a type, of files in the cache. */
class Gallery : ContentProvider() {

    companion object {
        private const val AUTHORITY = "com.jalvivio.belrara.test.gallery"

        /** A content URI for [file] (in the app's cache), as the picker hands it back. */
        fun uriOf(file: File): Uri {
            // Creates a provider instance and registers it for the authority, so the app's content
            // resolver can answer this URI.
            Robolectric.setupContentProvider(Gallery::class.java, AUTHORITY)
            return Uri.parse("content://$AUTHORITY/${file.name}")
        }
    }

    private fun file(uri: Uri) = File(context!!.cacheDir, uri.lastPathSegment!!)

    /**
     * The type is taken from the file's extension alone; the file's contents are not read.
     */
    override fun getType(uri: Uri) = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file(uri).extension)

    /**
     * The requested mode is ignored, and the file is always opened read-only.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY)

    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
}

/*
 * Maps each string id to a file in the app's cache directory, named by the hex MD5 of the id, and
 * reads, checks or writes a bitmap there. Every operation goes through fileFor, so one id always
 * reaches the same file. Load and check turn any failure into null or false, and save swallows its
 * exceptions.
 */
package app.cache

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream
import java.math.BigInteger
import java.security.MessageDigest

class BitmapCache(val context: Context) {

    fun fileFor(id: String): File {
        val md = MessageDigest.getInstance("MD5")
        val digest = md.digest(id.toByteArray())
        // The sign argument 1 makes the digest a positive number. toString(16) drops leading zero
        // nibbles, so padStart restores the 32-character width: a digest starting 0x0A prints 31
        // characters and gets one '0' in front.
        val digestInt = BigInteger(1, digest)
        val result = digestInt.toString(16).padStart(32, '0'.code.toChar()) + ".jpeg"
        val fileUrl = resultUrl()
        return File(fileUrl, result)
    }

    fun resultUrl(): String {
        val fileDir: File = context.applicationContext.cacheDir
        val fileUrl1 = fileDir.path

        return fileUrl1
    }

    fun loadBitmap(id: String): Bitmap? {
        return try {
            val result = fileFor(id).path
            // decodeFile yields null for a missing or undecodable file, so a cache miss returns
            // null without reaching the catch.
            BitmapFactory.decodeFile(result)
        } catch (e: Throwable) {
            e.stackTraceToString()
            null
        }
    }

    fun hasBitmap(id: String): Boolean {
        return try {
                fileFor(id).exists()
        } catch (e: Throwable) {
            e.stackTraceToString()
            false
        }
    }

    fun saveBitmap(bitmap: Bitmap, id: String) {
        val tag = "put(id=$id)"
        val file = fileFor(id)

        try {
            val fos = FileOutputStream(file)
            // Writes PNG data. BitmapFactory detects the format from the content, so loadBitmap
            // reads it back whatever the extension.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.flush()
            fos.close()
        } catch (e: Throwable) {
            e.stackTraceToString()
        }
    }
}

/*
 * Helpers the photo action coroutines use to save a photo into shared storage, derive file names,
 * send analytics events and hide a photo. MediaSaver and hidePhotoFlow report failure as a value
 * (false or Response.Error), so callers branch on the result rather than catch.
 */
package app.timeline.viewmodel

import android.content.ContentValues
import android.content.Context
import android.provider.MediaStore
import app.tracking.AnalyticsEventFactory
import app.tracking.AnalyticsTracker
import app.util.fileNameFromUrl
import com.jalvivio.belrara.constants.Response
import com.jalvivio.belrara.data.model.Photo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import lb.PhotoUseCase
import org.json.JSONObject
import java.net.URL

/** Saves the file at a URL into one of the device's shared media folders. */
object MediaSaver {
    suspend fun saveToPublicDirectory(context: Context, url: String, fileName: String, directory: String): Boolean =
        withContext(Dispatchers.IO) {
            try {
                val values = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                    put(MediaStore.MediaColumns.RELATIVE_PATH, directory)
                }
                val collection = MediaStore.Files.getContentUri("external")
                // The row is created first so that MediaStore gives a content URI to write into; a
                // null insert returns false before any download starts.
                val uri = context.contentResolver.insert(collection, values) ?: return@withContext false
                // The download streams straight into that URI; use closes both streams even when
                // the copy throws, and a null output stream gives false.
                context.contentResolver.openOutputStream(uri)?.use { out ->
                    URL(url).openStream().use { it.copyTo(out) }
                } ?: return@withContext false
                true
            } catch (e: Exception) {
                false
            }
        }
}

object FileNameHelper {
    fun fromUrl(url: String): String = url.fileNameFromUrl()
}

/** The analytics calls the photo action coroutines make. */
object EventTracker {
    fun track(eventName: String, contentProperties: JSONObject? = null, userProperties: JSONObject? = null) =
        AnalyticsTracker.track(eventName, contentProperties, userProperties)
}

object TrackEventHelper {
    fun photoProperties(photo: Photo): JSONObject = AnalyticsEventFactory.fromPhoto(photo)
}

/** Takes the photo off the user's timeline, reporting loading, then success or the error. */
fun hidePhotoFlow(photoId: String, userId: String, photoUseCase: PhotoUseCase): Flow<Response<Boolean>> = flow {
    // Loading comes before the repository call so the UI can show progress; an exception without a
    // message becomes an Error with an empty one.
    emit(Response.Loading)
    try {
        photoUseCase.photoRepository.hidePhotoFromTimeline(photoId, userId)
        emit(Response.Success(true))
    } catch (e: Exception) {
        emit(Response.Error(e.message ?: "", e))
    }
}

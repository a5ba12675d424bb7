/*
 * Writes a photo to a new auto-ID document in the photos collection, then reads it back and
 * returns the stored version, or null after logging any failure.
 */
package app.profile

import app.friend.data.logError
import com.jalvivio.belrara.constants.FirebaseCollection
import com.jalvivio.belrara.data.model.Photo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await
import app.helpers.FirebaseHelpers

class SavePhotoToDb(private val photo: Photo, private val repository: PhotoRepositoryImpl) {
    val TAG = "PhotoRepositoryImpl"

    suspend operator fun invoke(scope: CoroutineScope): Photo? {
        val photoRef = FirebaseCollection.photos().document()

        // update the photo object with all its necessary types
        val type = if (photo.gifURL.isNotEmpty()) "video"
        else if (photo.realSecondImageURL.isNotEmpty()) "real"
        else "photo"

        val newPhoto = photo.copy(photoType = type)

        return try {
            // upload to firebase
            photoRef.set(newPhoto.toFirebaseData()).await()

            // get
            FirebaseHelpers.toPhoto(photoRef.get().await())
        } catch (e: java.lang.Exception) {
            logError(e, TAG)
            null;
        }
    }
}

/*
 * Converts Firestore documents into app model objects, putting each document's id into the model,
 * and uploads local files or bitmaps to Firebase Storage, returning a download URL. The upload
 * methods follow the same sequence: build a random object path under the given prefix, attach
 * content type and cache metadata, await the upload, then await the download URL. Both catch any
 * exception, log it and return null, so callers must handle a null result.
 */
package app.helpers

import android.graphics.Bitmap
import android.net.Uri
import androidx.core.net.toUri
import app.friend.data.logError
import app.helpers.ProxyUrls.proxyUrl
import app.util.finer
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.QueryDocumentSnapshot
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageMetadata
import com.google.firebase.storage.StorageReference
import com.jalvivio.belrara.data.model.Activity
import com.jalvivio.belrara.data.model.Comment
import com.jalvivio.belrara.data.model.DailyChallenge
import com.jalvivio.belrara.data.model.Photo
import com.jalvivio.belrara.data.model.User
import com.jalvivio.belrara.data.model.UserReactionChunk
import com.jalvivio.belrara.data.model.WhatsUp
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.UUID

class FirebaseHelpers {

    companion object {

        /**
         * A query snapshot always exists, so toObject returns a non-null Photo here; any
         * reactionCountInfo read from the document is dropped before the id is set, so returned
         * photos never carry it.
         */
        fun toPhotoFromSnapshot(snapshot: QueryDocumentSnapshot): Photo {
            val photo: Photo = snapshot.toObject(Photo::class.java)
            val photoUpdated = if (photo.reactionCountInfo != null) photo.copy(reactionCountInfo = null) else photo
            return photoUpdated.copy(id = snapshot.id)
        }

        /**
         * Same mapping as toPhotoFromSnapshot for a plain snapshot, which may not exist; a missing
         * document yields null instead of a Photo.
         */
        fun toPhoto(doc: DocumentSnapshot): Photo? {
            val photo: Photo? = doc.toObject(Photo::class.java)
            val photoUpdated = if (photo?.reactionCountInfo != null) photo.copy(reactionCountInfo = null) else photo
            return photoUpdated?.copy(id = doc.id)
        }

        /**
         * QueryDocumentSnapshot is tested before DocumentSnapshot because it is a subtype whose
         * toObject is non-null, and any other object maps to null rather than throwing.
         */
        fun toUser(doc: Any): User? {
            return when (doc) {
                is QueryDocumentSnapshot -> doc.toObject(User::class.java).copy(id = doc.id)
                is DocumentSnapshot -> doc.toObject(User::class.java)?.copy(id = doc.id)
                else -> null
            }
        }

        /**
         * As in every mapper here, the document id replaces whatever id field was stored in the
         * data.
         */
        fun toUserReactionChunk(doc: DocumentSnapshot): UserReactionChunk? {
            return doc.toObject(UserReactionChunk::class.java)?.copy(id = doc.id)
        }

        fun toComment(doc: DocumentSnapshot): Comment? {
            return when (doc) {
                is QueryDocumentSnapshot -> doc.toObject(Comment::class.java).copy(id = doc.id)
                is DocumentSnapshot -> doc.toObject(Comment::class.java)?.copy(id = doc.id)
                else -> null
            }
        }


        fun toWhatsUp(item: DocumentSnapshot): WhatsUp? {
            return item.toObject(WhatsUp::class.java)?.copy(id = item.id)
        }

        fun toActivity(item: DocumentSnapshot): Activity? {
            return item.toObject(Activity::class.java)?.copy(id = item.id)
        }

        fun toDailyChallenge(item: DocumentSnapshot): DailyChallenge? {
            return item.toObject(DailyChallenge::class.java)?.copy(id = item.id)
        }

        // Uploads a local file, deletes it afterwards and returns its download url, or null on failure
        suspend fun uploadFile(
            file: String,
            prefix: String,
            mimeType: String,
        ): String? {
            return try {
                val storage: FirebaseStorage = FirebaseStorage.getInstance()
                val storageRef = storage.reference
                // The path is the prefix, a random UUID and an extension chosen from the MIME
                // type: image/gif gives .gif, video/mp4 gives .mp4, and every other type,
                // image/png included, gives .jpeg while the stored content type stays as passed
                // in.
                val imagesRef: StorageReference =
                    storageRef.child(
                        "$prefix/${UUID.randomUUID()}.${
                            if (mimeType == "image/gif") {
                                "gif"
                            } else if (mimeType == "video/mp4") {
                                "mp4"
                            } else {
                                "jpeg"
                            }
                        }"
                    )
                // Cache-Control lets public caches keep the object for 25200 seconds.
                val metadata = StorageMetadata.Builder()
                    .setContentType(mimeType)
                    .setCacheControl("public,max-age=25200")
                    .build()

                val uploadTask = imagesRef.putFile(Uri.fromFile(File(file)), metadata)
                // The download URL is requested only after the upload has completed, so it points
                // at the stored object.
                awaitTaskCompletable(uploadTask)

                val downloadTask = imagesRef.downloadUrl
                val downloadUrl = awaitTask(downloadTask)

                // The local file is deleted only after both awaits succeed; an exception before
                // this line skips deletion and leaves the file in place.
                FileManager.deleteFile(file.toUri())

                val url = downloadUrl.toString()
                // GIF URLs go through proxyUrl while other types return the raw download URL; the
                // log below records the raw URL either way.
                val result = if (mimeType == "image/gif") proxyUrl(url) else url

                "Uploaded file $url".finer("FirebaseHelpers")
                return result
            } catch (t: Exception) {
                logError(t, "FirebaseHelpers")
                return null
            }
        }

        suspend fun uploadBitmap(bitmap: Bitmap, prefix: String): String? {
            return try {
                val storage: FirebaseStorage = FirebaseStorage.getInstance()
                val storageRef = storage.reference

                val mimeType = "image/jpeg"
                // mimeType is fixed to image/jpeg, so the extension branch always picks .jpeg.
                val imagesRef: StorageReference =
                    storageRef.child(
                        "$prefix/${UUID.randomUUID()}.${
                            if (mimeType == "image/gif") {
                                "gif"
                            } else if (mimeType == "video/mp4") {
                                "mp4"
                            } else {
                                "jpeg"
                            }
                        }"
                    )
                val metadata = StorageMetadata.Builder()
                    .setContentType(mimeType)
                    .setCacheControl("public,max-age=25200")
                    .build()

                val byteArrayOutputStream = ByteArrayOutputStream()
                // The bitmap is JPEG-encoded at quality 100 into memory and uploaded as bytes;
                // unlike uploadFile, nothing on disk is touched or deleted.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)

                val uploadTask = imagesRef.putBytes(byteArrayOutputStream.toByteArray(), metadata)
                awaitTaskCompletable(uploadTask)

                val downloadTask = imagesRef.downloadUrl
                val downloadUrl = awaitTask(downloadTask)

                val url = downloadUrl.toString()
                // Every bitmap URL goes through proxyUrl, and the proxied value is both logged and
                // returned.
                val result = proxyUrl(url)

                "Uploaded bitmap $result".finer("FirebaseHelpers")
                return result
            } catch (t: Exception) {
                logError(t, "FirebaseHelpers")
                return null
            }
        }

    }
}

/*
 * getPhotoCommentsQuery builds a photo's comment query. subscribePhotoComments then listens to
 * that query live, and getPagingPhotoComments loads it page by page.
 */
package app.photocomment

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.Query
import com.jalvivio.belrara.constants.ResourceListener
import com.jalvivio.belrara.constants.ResponseLoadDBRecords
import com.jalvivio.belrara.data.model.Comment
import kotlinx.coroutines.flow.Flow

/** Reads and writes the comments of photos in Firestore. */
interface PhotoCommentRepository {
    /**
     * Takes the whole Comment, not only its id.
     */
    suspend fun deleteComment(comment: Comment)

    fun getPagingPhotoComments(query: Query): Flow<ResponseLoadDBRecords<Comment>>

    suspend fun addComment(comment: Comment): String

    fun getPhotoCommentsQuery(photoId: String): Query

    fun subscribePhotoComments(query: Query): Flow<ResourceListener<DocumentSnapshot>>
}

/*
 * Reads, pages, writes, deletes and live-watches the comments stored in a photo's Firestore
 * sub-collection. The query from getPhotoCommentsQuery, newest first by lastUpdated, is passed
 * back in to both the paging flow and the live subscription. Writes and deletes run on the
 * injected dispatcher and only log failures. addComment reports failure by returning an empty
 * string instead of an ID. The subscription treats its first snapshot as a readiness signal and
 * forwards per-document changes only after that.
 */
package app.photocomment

import app.friend.data.logError
import app.friend.data.logd
import app.friend.data.logd_error
import app.helpers.FirebaseHelpers
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.Query
import com.jalvivio.belrara.constants.FirebaseCollection
import com.jalvivio.belrara.constants.ResourceListener
import com.jalvivio.belrara.constants.ResponseLoadDBRecords
import com.jalvivio.belrara.data.model.Comment
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicBoolean

class PhotoCommentRepositoryImpl(
    private val dispatcher: CoroutineDispatcher
) : PhotoCommentRepository {

    /**
     * Runs on the injected dispatcher; a failed delete is only logged, and the call still returns
     * normally.
     */
    override suspend fun deleteComment(comment: Comment) {
        withContext(dispatcher) {
            try {
                logd("PhotoCommentRepositoryImpl", "deleteComment(comment=${comment})")
                FirebaseCollection.subPhotoComments(comment.photoId)
                    .document(comment.id)
                    .delete()
                    .await()
            } catch (error: Exception) {
                logError(error, "PhotoCommentRepositoryImpl")
            }
        }
    }

    /**
     * Cold flow: each collection runs the query once and emits IsEmpty alone, or GotLastDocSnap
     * followed by DoneWithRecordsList, or Error if anything throws.
     */
    override fun getPagingPhotoComments(query: Query): Flow<ResponseLoadDBRecords<Comment>> = flow {
        try {
            logd("PhotoCommentRepositoryImpl", "getPagingPhotoComments()")
            val querySnapshot = query.get().await()
            if (querySnapshot.documents.isEmpty()) {
                emit(ResponseLoadDBRecords.IsEmpty())
                // Ends the flow here, so no last snapshot is emitted for an empty page.
                return@flow
            }
            // Remember the last document.
            logd("PhotoCommentRepositoryImpl", "Got Last Document Snapshot")
            // Taken from the raw page, not the parsed list, so a trailing document that fails to
            // parse still marks the page end.
            val lastSnapshot = querySnapshot.documents.last()
            emit(ResponseLoadDBRecords.GotLastDocSnap(lastSnapshot))
            // Build the list of comments
            val photoList: MutableList<Comment> = mutableListOf()
            // Documents for which toComment returns null are dropped, e.g. a page of 3 with one
            // unparseable gives a list of 2.
            querySnapshot.documents.forEach { documentSnapshot ->
                FirebaseHelpers.toComment(documentSnapshot)?.let { chat ->
                    logd("PhotoCommentRepositoryImpl", "Got Comment Model")
                    photoList.add(chat)
                }
            }
            emit(ResponseLoadDBRecords.DoneWithRecordsList(photoList))

        } catch (exception: Exception) {
            logd_error("PhotoCommentRepositoryImpl", "Error getting documents ${exception.stackTraceToString()}")
            emit(ResponseLoadDBRecords.Error(message = "Error getting documents"))
        }
    }

    /**
     * Returns the new document's ID, or an empty string if building or writing the data throws.
     */
    override suspend fun addComment(comment: Comment): String {
        return withContext(dispatcher) {
            return@withContext try {
                logd("PhotoCommentRepositoryImpl", "addComment(comment=${comment})")
                logd("PhotoCommentRepositoryImpl", "addComment for photo ${comment.photoId}")

                val commentFirebaseData = comment.toFirebaseData(
                    keepKeys = listOf("senderImage")
                )
                val subCollection =
                    FirebaseCollection.subPhotoComments(comment.photoId).document()
                subCollection.set(commentFirebaseData).await()
                subCollection.id
            } catch (error: Exception) {
                logError(error, "PhotoCommentRepositoryImpl")
                return@withContext ""
            }
        }

    }

    /**
     * No limit is applied here; any page size must be added by the caller.
     */
    override fun getPhotoCommentsQuery(photoId: String): Query {
        logd("PhotoCommentRepositoryImpl", "getQueryPhotoComments(photoId=${photoId})")
        return FirebaseCollection.subPhotoComments(photoId)
            .orderBy("lastUpdated", Query.Direction.DESCENDING)
    }

    override fun subscribePhotoComments(query: Query): Flow<ResourceListener<DocumentSnapshot>> =
        callbackFlow {
            logd("PhotoCommentRepositoryImpl", "subscribePhotoComments()")
            // Created inside the builder, so each collector gets its own first-snapshot handling.
            val initialLoadDone = AtomicBoolean(false)
            val subscription = query.addSnapshotListener { value, error ->
                if (error != null || value == null) {
                    return@addSnapshotListener
                }
                // The first snapshot only signals readiness; later ones report the changes.
                if (!initialLoadDone.get()) {
                    // trySend does not suspend, and its result is not checked here.
                    trySend(ResourceListener.Ready())
                    initialLoadDone.set(true)
                } else {
                    value.documentChanges.forEach { documentChange ->
                        when (documentChange.type) {
                            DocumentChange.Type.ADDED -> {
                                trySend(ResourceListener.Added(documentChange.document))
                            }
                            DocumentChange.Type.MODIFIED -> {
                                trySend(ResourceListener.Modified(documentChange.document))
                            }
                            DocumentChange.Type.REMOVED -> {
                                trySend(ResourceListener.Removed(documentChange.document))
                            }
                        }
                    }
                }
            }
            // Keeps the flow open until the collector cancels, then detaches the Firestore
            // listener.
            awaitClose {
                subscription.remove()
            }
        }

}

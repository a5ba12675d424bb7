/*
 * Renames comment calls for the comment view model. A photo's query comes from the use case's
 * comment repository, and that same query can be observed live or loaded in pages.
 */
package app.timeline.viewmodel

import app.helpers.Debouncer
import app.photocomment.PhotoCommentRepository
import com.google.firebase.firestore.Query
import com.jalvivio.belrara.data.model.Comment
import com.jalvivio.belrara.data.model.isParent
import kotlinx.coroutines.CoroutineScope
import lb.PhotoUseCase

// The comment repository's calls under the names the comment view model uses.
fun PhotoUseCase.getCommentsQuery(photoId: String): Query = commentRepository.getPhotoCommentsQuery(photoId)

/**
 * Live snapshots of the query's documents.
 */
fun PhotoCommentRepository.observeComments(query: Query) = subscribePhotoComments(query)

/**
 * Paged records for the same query.
 */
fun PhotoCommentRepository.loadComments(query: Query) = getPagingPhotoComments(query)

/**
 * Only renames timeMillis to delayMillis; the scope and the callback pass straight through.
 */
fun Debouncer.debounce(timeMillis: Long, scope: CoroutineScope, callback: () -> Unit) =
    debounce(delayMillis = timeMillis, scope = scope, callback = callback)

/** Whether the comment starts a thread rather than replying in one. */
fun isParent(comment: Comment) = comment.isParent()

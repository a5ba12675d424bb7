/*
 * Extension functions through which the timeline view models build Firestore queries from the
 * photo repository, read one page of photos and watch live document changes. The two query
 * builders may return null. loadDbRecords turns a null query into a single Error emission, and
 * otherwise hands its own flow collector to FetchTimelinePagingPhotos, which emits the page.
 */
package app.timeline.viewmodel

import app.profile.FetchTimelinePagingPhotos
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QueryDocumentSnapshot
import com.jalvivio.belrara.constants.ResourceListener
import com.jalvivio.belrara.constants.ResponseLoadDBRecords
import com.jalvivio.belrara.data.model.Photo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import lb.PhotoUseCase

/** The signed-in user's own timeline. */
fun PhotoUseCase.getUserPhotosQuery(userId: String): Query? = photoRepository.queryTimelinePhotos(userId)

fun PhotoUseCase.getFollowingChallengeQuery(userId: String, challengeId: String): Query? =
    photoRepository.queryChallengeFollowingTimeline(userId, challengeId)

/** One page of photos read with the query; no query gives an error. */
fun PhotoUseCase.loadDbRecords(query: Query?): Flow<ResponseLoadDBRecords<Photo>> = flow {
    if (query == null) {
        emit(ResponseLoadDBRecords.Error("No query"))
        // Stopping here means FetchTimelinePagingPhotos never runs without a query, and a
        // collector sees exactly one Error.
        return@flow
    }
    FetchTimelinePagingPhotos(query)(this)
}

/** Live changes of the documents the query covers. */
fun PhotoUseCase.getPhotoChangesFlow(query: Query): Flow<ResourceListener<QueryDocumentSnapshot>> =
    photoRepository.observeSnapshots(query)

suspend fun BaseTimelineViewModel.subscribeTimelinePaginationCoroutine(tag: String, logPrefix: String) =
    SubscribeTimelinePaginationCoroutine(this, tag, logPrefix)()

/** The view model's log tag. */
val BaseTimelineViewModel.tag: String
    get() = getTag()

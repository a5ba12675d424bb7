/*
 * Reads the current query's record stream and handles each response type. An empty result stops
 * paging and starts the photo subscription. A last-document snapshot is stored as the cursor. A
 * record list is merged into the shared photos map, and an error shows a generic message. After a
 * list, it either asks for another page or ends the load: it resets pageIndex, clears loading and
 * subscribes.
 */
package app.timeline.viewmodel

import android.util.Log

import com.google.firebase.firestore.Query

import com.jalvivio.belrara.R

import com.jalvivio.belrara.constants.ResponseLoadDBRecords
import kotlin.jvm.internal.Ref

suspend fun BaseTimelineViewModel.loadItemsPaginationCoroutine(
    tag: String,
    logPrefix: String,
    photosFlow: Ref.ObjectRef<Query?>,
    reset: Boolean = false
) {
    Log.d(tag, "$logPrefix Start getting paging photos")
    getPhotoUseCase()
        .loadDbRecords(photosFlow.element)
        .collect {
            // When reset is true, this runs on every emission, not only the first one.
            if (reset) isFirstPageLoaded = true
            when (it) {
                is ResponseLoadDBRecords.IsEmpty -> {
                    Log.d(tag, "$logPrefix Got empty Photo => make display")
                    onLoadingChanged(true)
                    Log.d(tag, "$logPrefix => observing in IO thread")
                    BaseTimelineViewModel.subscribePhotos(this)
                    // This is cleared only after subscribePhotos has been called with the old
                    // value still set.
                    hasMoreData = false
                }
                is ResponseLoadDBRecords.GotLastDocSnap -> {
                    Log.d(tag, "$logPrefix Got and set the last documentSnapshot")
                    lastDocumentSnapshot = it.lastDocSnap
                }
                is ResponseLoadDBRecords.DoneWithRecordsList -> {
                    Log.d(tag, "$logPrefix Got photos size: ${it.data.size}")

                    val photos = it.data
                    // The map inside the current state is changed in place, and the state value
                    // itself is never reassigned.
                    val photosDict = stateFlow.value.photosDict
                    var newPhotos = 0
                    // Hidden photos are removed by id, so an entry kept earlier can drop out. For
                    // example, five photos with two hidden keep three, and newPhotos becomes 3.
                    photos.forEach { photo ->
                        if (canDisplayPhoto(photo)) {
                            photosDict[photo.id] =
                                photo // latest key overwrites, if there's any duplicates
                            newPhotos += 1
                        } else {
                            photosDict.remove(photo.id)
                        }
                    }
                    increaseCurrentPaginationPhotoCount(newCount = newPhotos)
                    // The pageIndex limit of 18 bounds the chained reloads. When the limit is
                    // reached, the else branch resets pageIndex to 0.
                    if (isPagingEnabled() && hasMoreData && pageIndex < 18) {
                        Log.d(tag, "$logPrefix Photo not enough => Retry to Load")
                        loadItemsWithPaginationLoadMore()
                    } else {
                        Log.d(tag, "$logPrefix Finish getting paging photo: ")
                        pageIndex = 0
                        onLoadingChanged(false)
                        Log.d(tag, "$logPrefix => observing in IO thread")
                        BaseTimelineViewModel.subscribePhotos(this)
                    }
                }
                is ResponseLoadDBRecords.Error -> {
                    showError(
                        appContext.getString(R.string.an_error_occurred_please_try_again_later)
                    )
                }
            }
        }
}

/*
 * Waits debounceDelayMs and cancels the existing paging observer. It then launches the timeline
 * pagination subscription on the IO dispatcher and keeps that job in loadJob.
 */
package app.timeline.viewmodel

import android.util.Log

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun BaseTimelineViewModel.subscribePhotosCoroutine() {
    delay(debounceDelayMs)
    cancelPagingObserver()
    val tag = getTag()
    Log.d(tag, "subscribeTimelinePagination")
    loadJob = viewModelScope.launch(Dispatchers.IO) {
        subscribeTimelinePaginationCoroutine(tag, "subscribeTimelinePagination")
    }
}

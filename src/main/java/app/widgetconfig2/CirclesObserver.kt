/*
 * Keeps a live, newest-first list of one user's widget configs, fed by a coroutine that collects
 * the store's observation flow for that user. subscribeCircles starts or restarts that coroutine
 * on the IO dispatcher, and cancel empties the list and stops it. Emitted configs go to a
 * WidgetConfigCollector built around this observer, and itemsState and circlesState expose the
 * list's state.
 */
package app.widgetconfig2

import logging.AppLogger
import com.jalvivio.belrara.data.data_store.WidgetConfigDataStore
import com.jalvivio.belrara.data.model.WidgetConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.resources.ResourceListStore
import kotlinx.coroutines.Dispatchers

class CirclesObserver(
    private val circleUseCases: WidgetConfigUseCases,
    val widgetConfigDataStore: WidgetConfigDataStore,
) {

    val photos = CirclePhotoList()
    val itemsState = photos.stateAlias
    val circlesState get() = itemsState

    /**
     * Id of the user the current job was launched for; checked to skip duplicate subscriptions.
     */
    private var userId = ""
    private var job: Job? = null

    private suspend fun startSubscribeData(userId: String) {
        AppLogger.d(TAG, "startSubscribeData(userId=$userId})")
        // An empty id never subscribes, so the job finishes at once and the list stays empty.
        if (userId.isEmpty()) {
            return
        }
        // collect suspends until the flow completes or the job is cancelled.
        circleUseCases.widgetConfigsRepository
            .observeWidgetConfig(userId)
            .collect(WidgetConfigCollector(this))
    }

    fun cancel() {
        AppLogger.d(TAG, "cancel()")
        photos.clearItems()
        job?.cancel()
    }

    fun subscribeCircles(
        currentUserId: String,
        scope: CoroutineScope,
    ) {
        val isCurrentJobActive = job?.isActive ?: false
        // The same user with a live job is a no-op; a finished or cancelled job for that user is
        // restarted.
        if (userId == currentUserId && isCurrentJobActive) {
            AppLogger.d(TAG, "Is active: true, skip create new job")
            return
        }
        AppLogger.d("START", "CirclesObserver: observing")
        userId = currentUserId
        // Clears the previous user's items and stops the old job before the new one launches.
        cancel()
        job = scope.launch(Dispatchers.IO) {
            startSubscribeData(userId = currentUserId)
        }
    }

    class CirclePhotoList : ResourceListStore<WidgetConfig>() {
        public override fun clearItems() {
            super.clearItems()
        }

        override fun tag(): String {
            return "CirclesObserver-Photo"
        }

        override fun keyOf(item: WidgetConfig): String {
            return item.id
        }

        /**
         * Sorts newest createdAt first; lists of zero or one item come back as an unsorted copy.
         */
        override suspend fun mapItems(items: List<WidgetConfig>): List<WidgetConfig> {
            val newList = items.toMutableList()
            if (newList.size > 1) {
                newList.sortByDescending { it.createdAt }
            }
            return newList
        }
    }

    companion object {
        private const val TAG = "CirclesObserver"
    }
}

/*
 * Loads one page of follow records for an observer by collecting the repository's record flow for
 * a query. Each emission updates the observer's shared pagination state and cache. An empty result
 * ends paging, a last-document snapshot becomes the cursor, and a finished list goes to
 * processUsers before the live subscription starts. The cache's loading flag is cleared after
 * every emission, errors included.
 */
package observers

import com.google.firebase.firestore.Query
import com.jalvivio.belrara.constants.ResponseLoadDBRecords
import com.jalvivio.belrara.data.model.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.util.logDebug

class LoadFollowsWithPagination(
    private val tag: String,
    private val logPrefix: String,
    private val observer: BaseUserFollowsObserver,
    private val queryRef: Query,
    private val refresh: Boolean,
    private val scope: CoroutineScope
) {

    suspend fun run() {
        logDebug(tag, "$logPrefix Start getting paging")
        (observer.followsListUseCase.followsListRepository
            .createUserFlow(queryRef) as Flow<ResponseLoadDBRecords<User>>)
            .collect(PaginationCollector(refresh, observer, tag, logPrefix, scope))
    }

    private class PaginationCollector(
        private val refresh: Boolean,
        private val observer: BaseUserFollowsObserver,
        private val tag: String,
        private val logPrefix: String,
        private val scope: CoroutineScope
    ) : FlowCollector<ResponseLoadDBRecords<User>> {
        override suspend fun emit(records: ResponseLoadDBRecords<User>) {
            // This runs on every emission of a refreshing load, not only the first one.
            if (refresh) observer.paginationState.isInitializedPagination = true

            when (records) {
                is ResponseLoadDBRecords.IsEmpty -> {
                    logDebug(tag, "$logPrefix Got empty => make display")
                    // The subscription is started even when the page is empty, so the listener can
                    // still fill the cache.
                    observer.subscribeData(scope)
                    observer.paginationState.hasMoreData = false
                }
                is ResponseLoadDBRecords.GotLastDocSnap -> {
                    // SubscribeDataFromPagination later bounds its query with endAt at this
                    // snapshot.
                    observer.paginationState.lastPaginationDoc = records.lastDocSnap
                }
                is ResponseLoadDBRecords.DoneWithRecordsList -> {
                    logDebug(tag, "$logPrefix DoneWithRecordsList")
                    observer.processUsers(records.data)
                    observer.subscribeData(scope)
                }
                is ResponseLoadDBRecords.Error -> {
                    // Errors are only logged and leave the cursor and hasMoreData unchanged.
                    logError(tag, records.message)
                }
            }
            observer.cache.setLoading(false)
        }
    }
}

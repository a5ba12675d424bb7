/*
 * Attaches a live listener to the observer's follows query and passes each listener event
 * unchanged to the observer's cache. When a pagination cursor exists, the query is bounded with
 * Firestore's inclusive endAt. The listener then covers records up to and including the last
 * loaded document, not just one page.
 */
package observers

import com.jalvivio.belrara.constants.ResourceListener
import com.jalvivio.belrara.data.model.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SubscribeDataFromPagination(
    private val observer: BaseUserFollowsObserver,
    private val tag: String
) {
    suspend fun run() {
        // Without a signed-in user, a uid or a query, no listener is attached and the call
        // just returns.
        val user = observer.authUseCases.auth.currentUser ?: return
        val email = user.uid ?: return

        val base = observer.followsQuery ?: return
        // With no cursor yet, the whole unbounded query is observed.
        val paged = observer.paginationState.lastPaginationDoc?.let { base.endAt(it) } ?: base

        (observer.followsListUseCase.followsListRepository
            .loadFriendStatus(paged, observer.filterBlocked, email) as Flow<ResourceListener<User>>)
            .collect(SubscribeCollector(observer))
    }

    private class SubscribeCollector(
        private val observer: BaseUserFollowsObserver
    ) : FlowCollector<ResourceListener<User>> {
        override suspend fun emit(value: ResourceListener<User>) {
            observer.cache.processListener(value)
        }
    }
}

/*
 * Keeps a paged, de-duplicated list of users from a follows query in a UserCache. Subclasses
 * supply followsQuery and getTag. subscribeAll collects the repository's listener events into the
 * cache, and loadFirstPage and loadMore launch page loads on IO. loadMore does nothing until
 * isInitializedPagination is set. Readers such as users and getNewRequests derive their results
 * from the cache state, and reset clears the cache and pagination and cancels job.
 */
package observers

import app.resources.ResourceListStore
import app.auth.AuthSession
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.Query
import com.jalvivio.belrara.constants.ResourceListener
import com.jalvivio.belrara.data.model.User
import com.jalvivio.belrara.data.model.hasAnyBlocked
import com.jalvivio.belrara.data.model.isNewRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Each page query is limited to this many documents.
 */
private const val FOLLOWS_PAGE_SIZE = 20

abstract class BaseUserFollowsObserver(
    internal val followsListUseCase: FollowsListUseCase,
    internal val authUseCases: AuthSession
) {
    /**
     * Only one job is tracked. subscribeAll overwrites it without cancelling the old one, while
     * subscribeData cancels the old one first.
     */
    private var job: Job? = null
    /**
     * Keys cached users by id, and widens setLoading and clearItems to public so this observer can
     * call them.
     */
    class UserCache : ResourceListStore<User>() {
        override fun keyOf(item: User): String {
            return item.id
        }

        override fun tag() = "BaseUserFollowsObserver-base"

        public override fun setLoading(isLoading: Boolean) = super.setLoading(isLoading)

        public override fun clearItems() = super.clearItems()
    }
    internal val cache = UserCache()
    protected val states = cache.stateAlias
    internal var paginationState = PaginationState()
    /**
     * Passed to loadFriendStatus when subscribing.
     */
    internal var filterBlocked = true

    val state get() = states
    val listState get() = states.value
    val users: List<User> get() = getDistinctUsers()

    /**
     * New requests
     */
    open fun getNewRequests(): ArrayList<User> {
        val allRequests = getDistinctUsers()
        // New requests keep the sorted order of getDistinctUsers.
        val newRequests = ArrayList<User>()

        allRequests.forEach { user ->
            if (user.isNewRequest()) {
                newRequests.add(user)
            }
        }

        return newRequests
    }

    /**
     * Sorted users, keeping the first one of each id
     */
    fun getDistinctUsers(): ArrayList<User> {
        val allItems = states.value.items

        // Items are sorted first, so the filter keeps the first of each id in sorted order,
        // because HashSet.add returns false for repeats. For items [a(id1), b(id2), c(id1)] sorted
        // as a, b, c, the result is [a, b].
        val sortedItems = allItems.sortedWith(CreatedAtComparator())

        val uniqueUserIds = HashSet<String>()
        return sortedItems.filter {
            uniqueUserIds.add(it.id)
        } as ArrayList<User>
    }

    fun getUserMap(): Map<String, User> {
        return states.value.itemsDict
    }

    fun getUser(id: String): User? {
        return states.value.itemsDict[id]
    }

    fun containsUser(id: String): Boolean {
        return getUser(id) != null
    }

    val hasMore get() = states.value.isInitializedData

    /**
     * True only while a tracked job exists and is still active.
     */
    fun isObserving() = job?.isActive == true

    fun stop() = reset()

    open fun observe(scope: CoroutineScope) = subscribeAll(scope, true)

    internal abstract val followsQuery: Query?
    fun reset() {
        // The cache and paging are cleared before the job is cancelled, and a fresh
        // PaginationState restarts paging from the first page.
        cache.clearItems()
        paginationState = PaginationState()
        job?.cancel()
    }

    private fun loadFollows(scope: CoroutineScope, forceLoad: Boolean) {
        val logTag = getTag()

        // With no more data the call returns before the loading flag is touched.
        if (!paginationState.hasMoreData) {
            return
        }

        cache.setLoading(true)

        // Loading is set before the query check and cleared again if there is no query, so the
        // flag does not stay on.
        val baseQuery = followsQuery ?: run {
            cache.setLoading(false)
            return
        }

        // After the first page the query resumes after the last seen document. Either way it is
        // limited to FOLLOWS_PAGE_SIZE.
        val paginatedQuery = paginationState.lastPaginationDoc?.let {
            baseQuery.startAfter(it).limit(FOLLOWS_PAGE_SIZE.toLong())
        } ?: baseQuery.limit(FOLLOWS_PAGE_SIZE.toLong())

        // This launch is not stored in job, so isObserving and reset do not track it.
        scope.launch(Dispatchers.IO) {
            LoadFollowsWithPagination(logTag, "loadFollows", this@BaseUserFollowsObserver, paginatedQuery, forceLoad, scope).run()
        }
    }

    fun loadFirstPage(scope: CoroutineScope) {
        // loadFirstPage runs once per pagination state, while loadMore waits for the first page.
        // Both reach loadFollows, the first with forceLoad true and the second with false.
        if (paginationState.isInitializedPagination) {
            return
        }

        loadFollows(scope, true)
    }

    fun loadMore(scope: CoroutineScope) {
        if (!paginationState.isInitializedPagination) {
            return
        }

        loadFollows(scope, false)
    }


    /**
     * Collects the follows query and forwards each change to the cache
     */
    fun subscribeAll(
        scope: CoroutineScope,
        forceLoad: Boolean
    ) {
        val logTag = getTag()
        // Replaces job without cancelling any earlier subscription.
        job = scope.launch(Dispatchers.IO) {
            val user = authUseCases.auth.currentUser
            // With no signed-in user, or a null uid, nothing is collected.
            if (user == null || user.uid == null) return@launch
            // Without a query the coroutine ends and nothing is collected.
            val query = followsQuery ?: return@launch
            (followsListUseCase
                .followsListRepository
                .loadFriendStatus(query, filterBlocked, user.uid) as Flow<ResourceListener<User>>)
                .collect { cache.processListener(it) }
        }
    }

    // Blocked users are removed from the cache, the others are added
    internal suspend fun processUsers(users: List<User>) {
        // Users are handled in list order, with one cache event each.
        for (user in users) {
            if (user.hasAnyBlocked()) {
                cache.processListener(ResourceListener.Removed(user))
            } else {
                cache.processListener(ResourceListener.Added(user))
            }
        }
    }

    internal fun subscribeData(
        scope: CoroutineScope
    ) {
        val logTag = getTag()
        // The previous job is cancelled before the new one replaces it.
        job?.cancel()
        job = scope.launch(Dispatchers.IO) {
            SubscribeDataFromPagination(this@BaseUserFollowsObserver, logTag).run()
        }
    }

    abstract fun getTag(): String

    /**
     * The defaults mean not yet initialized, no last document and hasMoreData true, so the first
     * load proceeds.
     */
    data class PaginationState(
        var isInitializedPagination: Boolean = false,
        var lastPaginationDoc: DocumentSnapshot? = null,
        var hasMoreData: Boolean = true,
    )
}

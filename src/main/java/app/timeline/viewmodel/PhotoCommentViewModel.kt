/*
 * Loads a photo's comments page by page, merges them into a shared map keyed by comment id, and
 * turns that map into a display list where each root comment is followed by its replies. Each page
 * of up to 100 comments is collected on the IO dispatcher and filtered through canDisplay. Another
 * page is chained while fewer than 50 displayable comments have gathered. Once that count is
 * reached or a page comes back empty, the list is rebuilt and a live listener is started for
 * everything loaded so far. Later listener updates go through onCommentUpdated into the same map,
 * and scrollToComment turns a comment id into an index in the flattened list.
 */
package app.timeline.viewmodel

import logging.AppLogger as TL

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.lifecycle.viewModelScope
import app.camera.viewmodel.CommentDateComparator
import app.extensions.showErrorMessage
import app.helpers.Debouncer
import app.user.actions.UserActionsDataHolder
import app.auth.AuthSession
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.Query
import com.jalvivio.belrara.R
import com.jalvivio.belrara.constants.ResponseLoadDBRecords
import com.jalvivio.belrara.data.model.Comment
import com.jalvivio.belrara.data.model.Photo
import com.jalvivio.belrara.data.model.User
import com.jalvivio.belrara.data.model.canDisplay
import com.jalvivio.belrara.data.model.getChildren
import com.jalvivio.belrara.data.model.getParentId
import com.jalvivio.belrara.data.model.isChildComment
import com.jalvivio.belrara.data.model.isParent
import java.util.concurrent.ConcurrentHashMap
import dailychallenge.PastChallengeDataHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.map2.MapViewScreenDataShared
import observers.UserBlockAwareFriendsObserver
import observers.UserFriendsObserver
import photo.action.PhotoAction
import photo.action.PhotoActionMarker
import lb.PhotoUseCase

class PhotoCommentViewModel(
    private val photoUseCase: PhotoUseCase,
    private val userActionsDataHolder: UserActionsDataHolder,
    private val mapViewScreenDataShared: MapViewScreenDataShared,
    val userFriendsObserver: UserFriendsObserver,
    val authUseCases: AuthSession,
    val userBlockedObserver: UserBlockAwareFriendsObserver,
    pastChallengeDataHolder: PastChallengeDataHolder
): BasePhotoActionViewModel(photoUseCase, userActionsDataHolder, mapViewScreenDataShared, pastChallengeDataHolder) {

    init {
        TL.log("PhotoCommentVM", "Initialize: PhotoCommentVM-${hashCode()}")
    }

    /**
     * photoCommentDict is a ConcurrentHashMap because the IO pagination collector and main-thread
     * callers both write to it; copy() keeps the same map instance, so every later State shares it
     * and edits happen in place.
     */
    data class State(
        @JvmField
        val currentPhoto: Photo? = null,
        @JvmField
        val photoComments: List<Comment> = emptyList(),
        @JvmField
        val replyingComment: Comment? = null,
        val targetCommentIndex: Int = 0,
        val forceScrollKey: Int = 0,

        @JvmField
        val isPhotoNotFound: Boolean = false,
        @JvmField
        val isLoading: Boolean = true,
        @JvmField
        val isFirstPageLoaded: Boolean = false,

        internal val photoCommentDict: MutableMap<String, Comment> = ConcurrentHashMap(),
    )

    /**
     * DeleteComment, AskBlockUserFromComment and OpenReportCommentSheet also carry
     * PhotoActionMarker; the other events do not.
     */
    sealed class UiEvent {
        data object FirstCommentPaginationLoaded: UiEvent()
        data class DeleteComment(val comment: Comment): UiEvent(), PhotoActionMarker
        data class AskBlockUserFromComment(val user: User): UiEvent(), PhotoActionMarker
        data class OnClickReplyComment(val comment: Comment): UiEvent()
        data class GoToTargetProfile(val userId: String): UiEvent()
        data class OpenReportCommentSheet(val comment: Comment): UiEvent(), PhotoActionMarker
        data object OnCancelReplyingTo: UiEvent()
        data class OnCommentMoreClick(val comment: Comment): UiEvent()
        data object LoadCommentPaginationFirstPage: UiEvent()
        data object LoadCommentPaginationLoadMore: UiEvent()
        data object SubscribePhotoInfo: UiEvent()
        data object OnBack: UiEvent()
        data class OnClickSendComment(val commentValue: String, val replyingComment: Comment?): UiEvent()
    }

    /**
     * Lets non-suspending code push events into a MutableSharedFlow that has no replay, so an
     * event emitted while nothing collects events is not kept for later collectors.
     */
    class UiEffectChannel(
        private val scope: CoroutineScope
    ) {
        private val _events = MutableSharedFlow<UiEvent>()
        val events = _events

        /**
         * Launches in the given scope so callers need not suspend; each event gets its own
         * coroutine.
         */
        fun emit(event: UiEvent) {
            scope.launch {
                _events.emit(event)
            }
        }
    }

    /**
     * Running total of displayable comments across chained page loads; reset to 0 once the
     * 50-comment threshold is reached.
     */
    var commentCount = 0
    /**
     * Holds only the live-listener coroutine, so starting a new listener cancels the previous one;
     * pagination launches are not tracked here.
     */
    var loadJob: Job? = null
    var subscribeJob: Job? = null
    /**
     * Set to true by any first-page collector and checked before a chained page load, so extra
     * pages are only chained after a first-page load has started.
     */
    var canRetryLoad = false

    /**
     * Cursor from the newest loaded page: later pages start after it, and the live listener ends
     * at it.
     */
    private var lastDocSnapshot: DocumentSnapshot? = null

    /**
     * Used both as the debounce window for rebuilding the display list and as the pause before the
     * loading flag clears on an empty page.
     */
    val debounceMillis = 200L
    private val throttler = Debouncer()
    private val _state = MutableStateFlow(State())
    var replyText: String = ""
    /**
     * Set to false on the first empty page; loadItemsWithPagination does nothing after that.
     */
    var hasMorePages = true
    val state = _state
    @JvmField
    val uiEffects = UiEffectChannel(viewModelScope)

    /**
     * Applies the reducer through update, which retries it on concurrent changes, so the reducer
     * should stay free of side effects.
     */
    fun setState(reducer: State.() -> State) = _state.update { it.reducer() }

    /**
     * neverEqualPolicy makes every assignment notify readers, even when the new list equals the
     * old one.
     */
    val commentsForDisplay = mutableStateOf<List<Comment>>(emptyList(), neverEqualPolicy())

    /**
     * Handed to the base class through getReactionCallback; it replaces only the current photo's
     * reaction counts in state.
     */
    private val reactionCallback: (Photo, Map<String, Int>) -> Unit =
        { photo, reactionCountInfo ->
            val updatedPhoto = photo.copy(reactionCountInfo = reactionCountInfo)
            _state.update { it.copy(currentPhoto = updatedPhoto) }
        }

    override fun getReactionCallback() = reactionCallback


    /**
     * Cancels any running listener first, so at most one listener started here feeds
     * CommentListenerCollector.
     */
    private fun subscribeComments() {
        TL.log("PhotoCommentVM", "handleSubscribeComments()")
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            subscribeCommentsSuspend()
        }

    }




    /**
     * Returns after clearing the loading flag when no photo or photo id is set, since no query can
     * be built.
     */
    suspend fun subscribeCommentsSuspend() {
        TL.log("PhotoCommentVM", "subscribeCommentsData")
        var baseQuery = buildCommentQuery()
        if(baseQuery == null) {
            setLoading(false)
            TL.log("PhotoCommentVM", "subscribeCommentsData Cannot get Query for observing!")
            return
        }
        // With a cursor, the listener is limited to the range ending at the last paginated
        // document, so it covers only what has already been loaded.
        lastDocSnapshot?.let {
            baseQuery = baseQuery?.endAt(it)
        }
        photoUseCase.commentRepository.observeComments(baseQuery ?: return)
            .collect(CommentListenerCollector(this, "subscribeCommentsData"))
    }

    /**
     * An empty id returns before the loading state is raised.
     */
    suspend fun subscribePhotoInfoSuspend(photoId: String) {
        TL.log("PhotoCommentVM", "subscribePhotoInfoData(photoId=$photoId})")
        if(photoId.isEmpty()) return
        emitLoadingState(true)
        photoUseCase.photoRepository.observePhoto(photoId).collect(PhotoInfoCollector(this))

    }

    /**
     * Follows parentId links through the given list until a comment has no parent or its parent is
     * not in the list; for example, reply R of reply Q of root P gives P, but if Q is absent, R's
     * search stops at R.
     */
    private fun findRootComment(comment: Comment, allComments: List<Comment>): Comment {
        // If comment has no parent, it's a root comment
        if (comment.parentId == null) return comment

        // Find the parent comment
        val parentComment = allComments.firstOrNull { it.id == comment.parentId }

        // If parent not found, return current comment as root
        if (parentComment == null) return comment

        // Recursively find the root
        return findRootComment(parentComment, allComments)
    }

    /**
     * Returns without calling onResult when no user is signed in. Otherwise the parent's stored
     * copy is touched before the comment itself is stored or removed, and onResult receives
     * whether it passed canDisplay.
     */
    fun onCommentUpdated(comment: Comment, onResult: (Boolean) -> Unit = {}) {
        val uid = authUseCases.auth.currentUser?.uid ?: return
        updateParentCommentTime(comment)
        val currentPhoto = _state.value.currentPhoto
        if(currentPhoto != null && canDisplay(comment = comment, uid = uid, photo = currentPhoto, localFriends = userFriendsObserver.currentValue(), blockRelatedUserIds = userBlockedObserver.currentValue())) {
            setToCommentDict(comment)
            onResult(true)
        } else {
            removeFromCommentDict(comment)
            onResult(false)
        }
    }

    /**
     * Needs currentPhoto and its id; null from here makes both loading paths stop and clear the
     * loading flag.
     */
    private fun buildCommentQuery(): Query? {
        val photo = _state.value.currentPhoto ?: return null
        val photoId = photo.id ?: return null
        TL.log("PhotoCommentVM", "getQueryFireBaseRef currentPhoto: $photoId")
        return photoUseCase.getCommentsQuery(photoId)
    }

    internal fun loadItemsWithPagination(isFromFirstPage: Boolean) {
        TL.log("PhotoCommentVM", "loadItemsWithPagination isFromFirstPage=$isFromFirstPage")

        // Once an empty page has been seen, repeated calls return before touching the loading
        // flag.
        if(hasMorePages == false) {
            TL.log("PhotoCommentVM", "loadItemsWithPagination Has No More Data")
            return
        }

        setLoading(true)

        val baseQuery = buildCommentQuery()
        if (baseQuery == null) {
            setLoading(false)
            TL.log("PhotoCommentVM", "loadItemsWithPagination Cannot get Query for executing!")
            return
        }
        // Without a cursor the query starts from the top; with one it continues after the last
        // document of the previous page, 100 per page.
        val paginatedQuery = if (lastDocSnapshot == null) {
            TL.log("PhotoCommentVM", "getFixedPaginationFireStoreRef Not found last document snapshot")
            baseQuery.limit(100)
        } else {
            TL.log("PhotoCommentVM", "getFixedPaginationFireStoreRef Start from the last document snapshot")
            baseQuery.startAfter(lastDocSnapshot as DocumentSnapshot).limit(100)
        }
        // Fire-and-forget: the job is not stored, so it is not cancelled by subscribeComments.
        viewModelScope.launch(Dispatchers.IO) {
            loadItemsWithPaginationCoroutine("loadItemsWithPagination", paginatedQuery, isFromFirstPage)
        }
    }



    private suspend fun loadItemsWithPaginationCoroutine(funcName: String, query: Query, isFromFirstPage: Boolean) {
        TL.log("PhotoCommentVM", "$funcName Start getting paging comments")
        photoUseCase.commentRepository.loadComments(query)
            .collect(PaginationRecordCollector(funcName, isFromFirstPage))
    }

    /**
     * Inner class so it can read and change the view model's pagination fields (commentCount,
     * hasMorePages, lastDocSnapshot) while a page is collected.
     */
    private inner class PaginationRecordCollector(
        private val funcName: String,
        private val isFromFirstPage: Boolean
    ): FlowCollector<ResponseLoadDBRecords<Comment>> {
        override suspend fun emit(response: ResponseLoadDBRecords<Comment>) {

            if(isFromFirstPage) canRetryLoad = true
            when (response) {
                is ResponseLoadDBRecords.IsEmpty -> {
                    TL.log("PhotoCommentVM", "$funcName Got empty Comment => make display")
                    makeCommentsForDisplay(isFromFirstPage)
                    delay(debounceMillis)
                    setLoading(false)
                    subscribeComments()
                    hasMorePages = false
                }
                is ResponseLoadDBRecords.DoneWithRecordsList -> {
                    TL.log("PhotoCommentVM", "$funcName Got size: ${response.data.size}")

                    // Example: a first page with 30 displayable comments gives 30 < 50, so the
                    // next page is chained; if it adds 25, the total of 55 resets the counter,
                    // rebuilds the list and starts the listener.
                    fun onPostProcess(records: Int) {
                        TL.log("PhotoCommentVM", "increaseCurrentPaginationPhotoCount(newCount=$records)")
                        commentCount += records
                        val shouldQueryMore = commentCount < 50 && hasMorePages
                        if(shouldQueryMore) {
                            TL.log("PhotoCommentVM", "$funcName Comment not enough => Retry to Load")
                            // When canRetryLoad is false, neither a chained load nor a rebuild
                            // happens here.
                            if(canRetryLoad) {
                                TL.log("PhotoCommentVM", "loadItemsWithPaginationLoadMore")
                                // The chained request fills the same page, so a short first
                                // page still builds the list as the first page.
                                loadItemsWithPagination(isFromFirstPage)
                            }
                        } else {
                            TL.log("PhotoCommentVM", "$funcName Finish getting paging comment")
                            commentCount = 0
                            makeCommentsForDisplay(isFromFirstPage)
                            TL.log("PhotoCommentVM", "$funcName => DoneGotPhotoComments in IO thread")
                            subscribeComments()
                        }
                    }
                    // Without a signed-in user or a current photo, the page is dropped without
                    // post-processing.
                    val uid = authUseCases.auth.currentUser?.uid ?: return
                    val currentPhoto = _state.value.currentPhoto ?: return
                    val comments = response.data
                    val photoCommentDict = _state.value.photoCommentDict
                    var displayCount = 0

                    for(comment in comments) {
                        val shouldDisplay = canDisplay(comment = comment, uid = uid, photo = currentPhoto, localFriends = userFriendsObserver.currentValue(), blockRelatedUserIds = userBlockedObserver.currentValue())
                        if(shouldDisplay) {
                            val existingComment = photoCommentDict[comment.id]
                            // Keeps the lastUpdated already held for this id, so the newly loaded
                            // copy keeps the value already used for ordering roots.
                            val renderedComment = if(existingComment != null) comment.copy(lastUpdated = existingComment.lastUpdated) else comment
                            photoCommentDict[comment.id] = renderedComment
                            displayCount += 1
                        } else {
                            // A comment that now fails canDisplay is removed even if an earlier
                            // load or update stored it.
                            photoCommentDict.remove(comment.id)
                        }
                    }

                    onPostProcess(displayCount)
                }
                is ResponseLoadDBRecords.GotLastDocSnap -> {
                    TL.log("PhotoCommentVM", "$funcName Got and set the last documentSnapshot")
                    lastDocSnapshot = response.lastDocSnap
                }
                is ResponseLoadDBRecords.Error -> {
                    val msgAsString = appContext.getString(R.string.error)
                    showErrorMessage(msgAsString)
                    setLoading(false)
                }
                else -> {}
            }
        }
    }


    /**
     * Passes the rebuild to the Debouncer with the 200 ms window and invokes the returned function
     * at once; the dict is read when the block runs, not when this is called.
     */
    internal fun makeCommentsForDisplay(isFromFirstPage: Boolean) {
        throttler.debounce(timeMillis = debounceMillis, scope = viewModelScope) {
            TL.log("PhotoCommentVM", "makeCommentsForDisplay: update list for display")
            TL.log("PhotoCommentVM", "setCommentListForDisplay: isFromFirstPage=$isFromFirstPage")

            val photoComments = _state.value.photoCommentDict.values
            val uniqueComments = photoComments.toList().distinctBy { it.id }

            // Roots are the comments isParent accepts, ordered by CommentLastUpdatedComparator; a
            // reply whose parent is not in the map is left out of the list.
            val root = uniqueComments.filter { comment ->
                isParent(comment)
            }.sortedWith(CommentLastUpdatedComparator())

            // Each root is copied with its direct replies attached, sorted by
            // CommentDateComparator(1); the children lists are what scrollToComment reads to find
            // a thread's last reply.
            val newRootsWithChildren = root.map { root ->
                val children = uniqueComments.filter { it.getParentId() == root.id }
                root.copy(
                    children = children.sortedWith(
                        CommentDateComparator(1)
                    )
                )
            }


            // Each root is followed by its children
            val finalList = newRootsWithChildren.flatMap { root -> listOf(root) + root.getChildren() }

            // Flat list, one row per comment; for example, if roots sort as C then A and A has
            // reply B, the list is [C, A, B].
            commentsForDisplay.value = finalList

            // State keeps the nested roots, while commentsForDisplay holds the flattened rows.
            _state.update { it.copy(photoComments = newRootsWithChildren, isFirstPageLoaded = isFromFirstPage) }
        }.invoke()
    }


    override fun onCleared() {
        TL.log("PhotoCommentVM", "De-initialization: PhotoCommentVM-${hashCode()}")
    }

    /**
     * Removes the entry from the shared map in place; the state update passes the same map
     * instance back.
     */
    fun removeFromCommentDict(comment: Comment) {
        TL.log("PhotoCommentVM", "removeFromCommentDict id: ${comment.id}")
        val commentDict = _state.value.photoCommentDict
        commentDict.remove(comment.id)
        _state.update { it.copy(photoCommentDict = commentDict) }
    }

    private fun setLoading(isLoading: Boolean) {
        _state.update { it.copy(isLoading = isLoading) }
    }

    internal fun setReplyingComment(comment: Comment?) {
        _state.update { it.copy(replyingComment = comment) }
    }

    /** Blocked commenting is only logged here; the error itself comes from CanCommentCoroutine. */
    fun showWarning() = TL.log("PhotoCommentVM", "Commenting is blocked")

    /**
     * An empty id resets the target to 0 and bumps forceScrollKey, so observers see a new value
     * even when the index was already 0.
     */
    fun scrollToComment(commentId: String, isBottomScrollType: Boolean) {
        // Empty id: reset the target index and bump the force-scroll key
        if (commentId == "") {
            _state.update {
                it.copy(
                    targetCommentIndex = 0,
                    forceScrollKey = _state.value.forceScrollKey + 1
                )
            }
            return
        }


        // Get the current comments list
        val currentComments = commentsForDisplay.value

        // Bottom scrolling aims at the last reply of the target's thread. For example, in [A, A1,
        // A2, C] a target of A1 resolves to root A, whose last child A2 gives index 2. A target
        // not in the list gives the last index.
        val index = if(isBottomScrollType) {
            // Find the target comment index
            val targetComment = currentComments.find { it.id == commentId }

            if (targetComment == null) {
                // Comment not found
                currentComments.lastIndex
            } else {
                // The root is looked up again in the display list because only displayed roots
                // carry the children lists built by makeCommentsForDisplay.
                val rootComment = findRootComment(targetComment, currentComments)
                val displayedRoot = currentComments.find { it.id == rootComment.id }

                // Get last child's position or use comment's own position
                val targetId = displayedRoot?.children?.lastOrNull()?.id ?: targetComment.id

                // Find position in list
                currentComments.map { it.id }.indexOf(targetId)
            }
        } else {
            // Find position in list
            currentComments.map { it.id }.indexOf(commentId)
        }




        // Update state with the calculated index (or fallback to 0 if -1)
        _state.update {
            // An unknown id, or lastIndex of an empty list, gives -1, which becomes 0.
            it.copy(targetCommentIndex = if (index > -1) index else 0) // fallback to 0
        }
    }


    /**
     * Replacing an entry keeps the stored lastUpdated, so updates from the listener do not change
     * that value for an id already held.
     */
    private fun setToCommentDict(comment: Comment) {
        TL.log("PhotoCommentVM", "setToCommentDict id: ${comment.id}")
        val commentDict = _state.value.photoCommentDict
        val existingComment = commentDict[comment.id]
        val newComment = existingComment?.let{
            comment.copy(
                lastUpdated = it.lastUpdated
            )
        } ?: comment
        commentDict[comment.id] = newComment
        _state.update { it.copy(photoCommentDict = commentDict) }
    }

    /**
     * Only for replies whose parent is already in the map: the parent's stored copy gets createdAt
     * increased by one, and setToCommentDict keeps its lastUpdated.
     */
    fun updateParentCommentTime(comment: Comment) {
        if (comment.isChildComment()) {
            val id = comment.getParentId()
            val cur = id?.let {
                _state.value.photoCommentDict[id]
            }
            if (cur != null) {
                setToCommentDict(cur.copy(createdAt = cur.createdAt + 1))
            }
        }
    }
}

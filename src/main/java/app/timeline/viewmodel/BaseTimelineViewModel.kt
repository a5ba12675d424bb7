/*
 * Backs a paged photo timeline by keeping loaded photos in a map keyed by photo id inside one
 * MutableStateFlow and rebuilding the displayed list from that map. Pages are requested through
 * loadItemsWithPaginationFirstPage and loadItemsWithPaginationLoadMore, which build a query from
 * getBaseQuery, limitQuery and the last document cursor, then run it on a background coroutine.
 * Photos enter through setToPhotoDict and leave through onPhotoHidden, both gated by
 * canDisplayPhoto, which subclasses supply along with getBaseQuery. onTimelineEvent turns UI
 * actions into navigation, action sheet content, refresh or load work. The paging fields are plain
 * vars shared by these paths, and resetState clears them together.
 */
package app.timeline.viewmodel

import app.util.logDebug

import androidx.annotation.CallSuper
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.auth.AuthSession
import app.helpers.Debouncer
import app.navigation.NavRoute
import app.profile.viewmodel.MyProfileCalendarTabViewModel
import sheet.ActionSheetViewModel
import app.ui.ScreenState
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.Query
import com.jalvivio.belrara.constants.TimelineType
import com.jalvivio.belrara.data.model.Photo
import com.jalvivio.belrara.data.model.isSendToAllFriends
import com.jalvivio.belrara.data.model.isSendToMe
import com.jalvivio.belrara.data.model.isSendToPublic
import com.jalvivio.belrara.data.model.myTimelineCanDisplay
import dailychallenge.PastChallengeDataHolder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import observers.UserFriendsObserver
import app.map2.MapViewScreenDataShared
import lb.PhotoUseCase
import usecase.UserUseCase
import photo.action.PhotoAction
import app.user.actions.UserActionsDataHolder

open class BaseTimelineViewModel(
    private val authUseCases: AuthSession,
    pastChallengeDataHolder: PastChallengeDataHolder,
    private val userFriendsObserver: UserFriendsObserver,
    private val mapViewScreenDataShared: MapViewScreenDataShared,
    private val photoUseCase: PhotoUseCase,
    userUseCase: UserUseCase,
    private val userActionsDataHolder: UserActionsDataHolder,
) : BasePhotoActionViewModel(
    photoUseCase,
    userActionsDataHolder,
    mapViewScreenDataShared,
    pastChallengeDataHolder,
) {
    /**
     * Single immutable snapshot of the timeline screen; photosDict is a mutable map, so code that
     * writes into it changes the instance every holder of the current state sees.
     */
    data class BaseState(
        val isLoadingItems: Boolean = true,
        val isRefreshing: Boolean = false,
        @JvmField
        val photoList: List<Photo> = emptyList(),
        val photosDict: MutableMap<String, Photo> = mutableMapOf(),
        val timelineMode: TimelineType = TimelineType.UNKNOWN,
    )

    /**
     * Only source of state for this class; state and stateFlowAlias are read-only views of this
     * same flow.
     */
    internal val stateFlow = MutableStateFlow(BaseState())
    /**
     * Delay passed to both debouncers before a list rebuild or a re-filter runs.
     */
    internal val debounceDelayMs: Long = 200

    private val firstDebouncer = Debouncer()
    private val state: StateFlow<BaseState> = stateFlow
    val stateFlowAlias: StateFlow<BaseState> = stateFlow
    /**
     * Counts photos, not pages: increaseCurrentPaginationPhotoCount adds each batch size, so two
     * full pages of 36 give 72.
     */
    internal var pageIndex = 0
    internal var hasMoreData = true
    internal var isFirstPageLoaded = false

    /**
     * Cursor for the next page; when null, the next query starts from the top of the result set.
     */
    internal var lastDocumentSnapshot: DocumentSnapshot? = null
    /**
     * Handle to the running page load, cancelled by cancelPagingObserver; cancelling leaves the
     * reference in place.
     */
    internal var loadJob: Job? = null

    // Builds the list of photos shown on the timeline
    private val makePhotosForDisplay: () -> List<Photo> = UniquePhotosSorter(this)

    init {
        logDebug(
            tag = TAG,
            msg = "Initialize: BaseTimelineViewModel-${hashCode()}"
        )
    }

    /**
     * Adds a photo to photosDict only if canDisplayPhoto accepts it, otherwise removes any copy
     * already held; onResult reports which branch ran.
     */
    @CallSuper
    open fun setToPhotoDict(photo: Photo, onResult: (Boolean) -> Unit = {}) {
        if (canDisplayPhoto(photo = photo)) {
            logDebug(tag = TAG, msg = "setToPhotoDict id: ${photo.id}")
            // Writes into the map the current state already holds and stores that same instance
            // back through copy.
            val updatedPhotosDict = stateFlow.value.photosDict
            updatedPhotosDict[photo.id] = photo
            stateFlow.update { currentState ->
                currentState.copy(photosDict = updatedPhotosDict)
            }
            onResult(true)
        } else {
            onPhotoHidden(photo.id)
            onResult(false)
        }
    }

    /**
     * Returns false unless overridden, so with this default setToPhotoDict sends every photo to
     * onPhotoHidden.
     */
    open fun canDisplayPhoto(photo: Photo): Boolean {
        logDebug(tag = "Not implement yet", msg = "")
        return false
    }

    /**
     * Returns state and every paging field to their initial values and cancels the running load,
     * so the next first-page request starts from scratch.
     */
    open fun resetState() {
        stateFlow.update { BaseState() }
        pageIndex = 0
        lastDocumentSnapshot = null
        hasMoreData = true
        isFirstPageLoaded = false
        cancelPagingObserver()
    }

    /**
     * Checks run in order and the first match decides: the sender always sees their own photo,
     * then myTimelineCanDisplay must pass, then public photos are visible. For all-friends photos
     * the sender must be found by the friends observer; any other photo needs the current user in
     * memberIds. With no signed-in user id, the result is false.
     */
    fun canUserSeePhoto(photo: Photo): Boolean {
        val user = getUser()
        user?.id?.let { myId ->
            if (photo.senderId == myId) return true

            if (!photo.myTimelineCanDisplay()) return false

            if (photo.isSendToMe()) {
                val me = getUser()
                if (me?.id != photo.senderId) return false
            }

            if (photo.isSendToPublic()) return true

            if (photo.isSendToAllFriends()) {
                val result = getUserFriendsObserverRef().findFriend(photo.senderId)
                return result != null
            } else {
                return photo.memberIds.contains(myId)
            }
        }
        return false
    }

    open fun getAuthUseCases(): AuthSession = authUseCases

    /**
     * Page size is 36 documents per query unless a subclass overrides this.
     */
    open fun limitQuery(firebaseRef: Query): Query {
        return firebaseRef.limit(36L)
    }

    /**
     * Subclasses supply the timeline query; a null result makes loadItemsWithPagination clear both
     * loading flags and stop.
     */
    open suspend fun getBaseQuery(): Query? {
        logDebug(tag = "Not implement yet", msg = "")
        return null
    }

    open fun getTag(): String = "BaseTimelineViewModel"

    open fun getPhotoCreatedAt(photo: Photo): Double {
        return photo.createdAt
    }

    open fun getUserFriendsObserverRef(): UserFriendsObserver {
        return userFriendsObserver
    }

    open fun getUserFriendsObserver(): UserFriendsObserver = getUserFriendsObserverRef()

    fun setTimelineType(timelineType: TimelineType) = setTimelineMode(timelineType)

    /**
     * Paging is on for every subclass except MyProfileCalendarTabViewModel.
     */
    open fun isPagingEnabled(): Boolean =
        this !is MyProfileCalendarTabViewModel

    open fun isLoadingBlocked(): Boolean =
        false

    /**
     * Ignored once the first page is marked loaded, so repeated calls do not restart paging; a
     * refresh or resetState clears the flag first.
     */
    fun loadItemsWithPaginationFirstPage() {
        logDebug(tag = getTag(), msg = "loadItemsWithPaginationFirstPage")
        if (isFirstPageLoaded) {
            logDebug(
                tag = TAG,
                msg = "loadItemsWithPaginationFirstPage skipped because of first loaded"
            )
            return
        }
        viewModelScope.launch {
            loadItemsWithPagination(isFirstPage = true)
        }
    }

    /**
     * Load-more requests before the first page is marked loaded are dropped, so later pages never
     * run ahead of the first.
     */
    fun loadItemsWithPaginationLoadMore() {
        if (!isFirstPageLoaded) return
        logDebug(tag = getTag(), msg = "loadItemsWithPaginationLoadMore")
        viewModelScope.launch {
            loadItemsWithPagination(isFirstPage = false)
        }
    }

    /**
     * Builds the next page query on the caller's coroutine, then hands execution to a separate IO
     * coroutine, so this returns before any documents arrive.
     */
    suspend fun loadItemsWithPagination(isFirstPage: Boolean) {
        val tag = getTag()
        val msg = "loadItemsWithPagination"
        logDebug(tag = getTag(), msg = msg)
        // Nothing to do when paging is exhausted or a subclass blocks loading; only the refresh
        // flag is cleared here, not the loading flag.
        if (!hasMoreData || isLoadingBlocked()) {
            logDebug(tag = getTag(), msg = "loadItemsWithPagination Has No More Data")
            setRefreshing(false)
            return
        }

        setLoadingItems(true)

        val firebaseRef = getBaseQuery()
        if (firebaseRef == null) {
            setLoadingItems(false)
            setRefreshing(false)
            logDebug(tag = getTag(), msg = "$msg Cannot get Query for executing!")
            return
        }
        val limitedQuery = limitQuery(firebaseRef)

        // With a saved cursor the query resumes after that document, so a 36-document page
        // following a previous page returns the next 36.
        val paginatedQuery = if (this.lastDocumentSnapshot != null) {
            logDebug(tag = getTag(), msg = "$msg Start after the last document snapshot")
            limitedQuery.startAfter(this.lastDocumentSnapshot as DocumentSnapshot)
        } else {
            logDebug(tag = getTag(), msg = "$msg Not found last document snapshot")
            limitedQuery
        }

        // The query is wrapped in a Ref holder before being passed to
        // loadItemsPaginationCoroutine.
        viewModelScope.launch(Dispatchers.IO) {
            loadItemsPaginationCoroutine(tag, msg, Ref.ObjectRef<Query?>().apply { element = paginatedQuery }, isFirstPage)
        }
    }

    companion object {
        private const val TAG = "BaseTimelineViewModel"

        /**
         * Starts subscribePhotosCoroutine in the given view model's own scope, so the subscription
         * ends when that view model is cleared.
         */
        @JvmStatic
        fun subscribePhotos(
            viewModel: BaseTimelineViewModel,
        ) {
            logDebug(tag = TAG, msg = "handleSubscribePhotos()")
            viewModel.viewModelScope.launch {
                viewModel.subscribePhotosCoroutine()
            }
        }
    }

    fun onTimelineEvent(
        event: PhotoAction,
        actionSheetVM: ActionSheetViewModel,
        navProvider: NavController,
    ) {
        // Every event, including navigation, is dropped while hasNetworkConnection reports no
        // connection.
        if (!hasNetworkConnection()) return

        // Each branch handles one event type and returns; only types not matched here reach
        // handleEvent.
        if (event is PhotoAction.OpenCommentSheet) {
            navProvider.navigate(
                NavRoute.PhotoCommentScreen.instance.route.replace(
                    oldValue = "{photoId}",
                    newValue = event.photo.id
                )
            )
            return
        }

        if (event is PhotoAction.OpenPhotoActionSheet) {
            actionSheetVM.updateState(
                ScreenState.ContentState(
                    photo = event.photo,
                    canHidePhoto = event.canHidePhoto,
                    onClickDownloadPhoto = event.onClickDownloadPhoto,
                    onClickHidePhoto = event.onCLickHidePhoto,
                ),
            )
            return
        }
        if (event is PhotoAction.OpenMapScreenFromPhoto) {
            openPhotoMap(event.photo, navProvider)
            return
        }
        if (event is PhotoAction.GoToTargetProfile) {
            logDebug(
                tag = TAG,
                msg = "onGotoTargetUserProfile userId=${event.userId}"
            )
            navProvider.navigate(
                NavRoute.TargetUserScreen.route.replace(
                    oldValue = "{userId}",
                    newValue = event.userId,
                )
            )
            return
        }

        // Runs TimelinePhotoEventFirst in the view model scope; the log labels this path as
        // load-more at the end of the scroll.
        if (event is PhotoAction.DismissSheet) {
            logDebug(tag = TAG, msg = "Scroll to end -> load more item")
            viewModelScope.launch {
                TimelinePhotoEventFirst(this@BaseTimelineViewModel, null).invokeSuspend(Unit)
            }
            return
        }

        // Logged as a refresh: paging flags are reset so the first-page guard lets the next load
        // through, and TimelinePhotoEventSecond then runs.
        if (event is PhotoAction.OpenSettingsSheet) {
            logDebug(tag = TAG, msg = "Refresh")
            setRefreshing(true)
            hasMoreData = true
            isFirstPageLoaded = false
            // Only the public timeline also drops the cursor, the running load and all held
            // photos, so it reloads from the first document with an empty map.
            if (stateFlow.value.timelineMode == TimelineType.PUBLIC) {
                cancelPagingObserver()
                lastDocumentSnapshot = null
                stateFlow.update { currentState ->
                    currentState.copy(photosDict = LinkedHashMap())
                }
            }
            viewModelScope.launch {
                TimelinePhotoEventSecond(this@BaseTimelineViewModel, null).invokeSuspend(Unit)
            }
            return
        }
        handleEvent(event)
    }

    /**
     * newCount is the number of photos just loaded, not a page step.
     */
    internal fun increaseCurrentPaginationPhotoCount(newCount: Int) {
        pageIndex += newCount
    }

    /**
     * Skips the update when the value is unchanged.
     */
    fun setRefreshing(value: Boolean) {
        if (stateFlow.value.isRefreshing == value) return
        stateFlow.update { oldState ->
            oldState.copy(isRefreshing = value)
        }
    }

    fun setLoadingItems(value: Boolean) {
        stateFlow.update { oldState ->
            oldState.copy(isLoadingItems = value)
        }
    }

    /**
     * Publishing a list always ends both loading and refreshing, whichever started them.
     */
    fun setPhotoList(list: List<Photo>) {
        logDebug(
            tag = TAG,
            msg = "setPhotoListAndDoneLoading with size: ${list.size}"
        )
        stateFlow.update { oldState ->
            oldState.copy(
                isLoadingItems = false,
                isRefreshing = false,
                photoList = list,
            )
        }
    }

    /**
     * A true value defers the rebuild through firstDebouncer with debounceDelayMs; false rebuilds
     * and publishes the list immediately.
     */
    final override fun onLoadingChanged(loading: Boolean) {
        if (loading) {
            firstDebouncer.debounce(
                delayMillis = debounceDelayMs,
                scope = viewModelScope,
            ) {
                logDebug(tag = TAG, msg = "makePhotosForDisplay: update list for display")
                setPhotoList(makePhotosForDisplay())
            }.invoke()
        } else {
            logDebug(tag = TAG, msg = "makePhotosForDisplay: update list for display")
            setPhotoList(makePhotosForDisplay())
        }
    }

    fun setTimelineMode(timelineMode: TimelineType) {
        stateFlow.update { currentState ->
            currentState.copy(timelineMode = timelineMode)
        }
    }

    private val secondDebouncer = Debouncer()

    /**
     * Re-checks the displayed photos after a user action is saved; with an empty list there is
     * nothing to re-check.
     */
    final override fun onUserActionSaved() {
        if (stateFlow.value.photoList.isEmpty()) return

        secondDebouncer.debounce(
            delayMillis = debounceDelayMs,
            scope = viewModelScope,
        ) {
            logDebug(tag = TAG, msg = "reFilterPhotoByUserActions")
            // Hidden photos are removed from photosDict only; the list is rebuilt by the
            // onLoadingChanged(true) call that follows, through the first debouncer.
            stateFlow.value.photoList.forEach { currentPhoto ->
                if (!canDisplayPhoto(currentPhoto)) {
                    onPhotoHidden(currentPhoto.id)
                }
            }
            onLoadingChanged(true)
        }.invoke()
    }

    /**
     * Removes the id from the map held by the current state in place; an id that is not present
     * leaves the map unchanged.
     */
    final override fun onPhotoHidden(photoId: String) {
        logDebug(tag = TAG, msg = "removeFromPhotoDict id: $photoId")
        val photoDict = stateFlow.value.photosDict
        photoDict.remove(photoId)
        stateFlow.update { oldState ->
            oldState.copy(photosDict = photoDict)
        }
    }

    /** Takes a photo out of this timeline, e.g. once the user reported it. */
    fun removePhoto(photo: Photo) = onPhotoHidden(photo.id)

    /**
     * Cancels loadJob if one was started.
     */
    fun cancelPagingObserver() {
        logDebug(tag = getTag(), msg = "unObserveTimelinePaging")
        if (loadJob != null) {
            loadJob?.cancel()
        }
    }

    /**
     * Clears state and cancels any page load when the view model is destroyed.
     */
    override fun onCleared() {
        logDebug(
            tag = TAG,
            msg = "De-initialization: BaseTimelineViewModel-${hashCode()}"
        )
        resetState()
    }

    /**
     * Created once per view model, so getReactionCallback returns the same instance on every call.
     */
    private val reactionCallback = PhotoUpdateCallback(this)

    final override fun getReactionCallback(): (Photo, Map<String, Int>) -> Unit {
        return reactionCallback
    }

    override fun getMapViewScreenDataShared(): MapViewScreenDataShared {
        return mapViewScreenDataShared
    }

    override fun getPhotoUseCase(): PhotoUseCase {
        return photoUseCase
    }

    override fun getUserActionsDataHolder(): UserActionsDataHolder {
        return userActionsDataHolder
    }
}

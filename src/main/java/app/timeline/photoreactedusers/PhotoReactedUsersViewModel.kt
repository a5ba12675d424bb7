/*
 * Loads, page by page from Firestore, the users who reacted to a photo and exposes them as a
 * sorted list with one entry per sender. loadNextPage checks hasMoreData and loading, then builds
 * a query of at most 36 documents that starts after the saved cursor. It sets loading and collects
 * the use case's flow on the IO dispatcher. Each response does one of four things: it merges
 * records and republishes the sorted list, stores the next cursor, stops pagination on empty, or
 * clears loading on error. The merge map lives as long as the view model, so a sender found on
 * several pages keeps a single entry.
 */
package app.timeline.photoreactedusers

import app.util.logD
import kotlinx.coroutines.Dispatchers

import androidx.lifecycle.viewModelScope
import app.auth.AuthSession
import app.map2.MapViewScreenDataShared
import lb.PhotoUseCase
import app.reactions2.UserReactionsUseCase
import app.timeline.viewmodel.BaseTimelineViewModel
import usecase.UserUseCase
import app.user.actions.UserActionsDataHolder
import com.google.firebase.firestore.DocumentSnapshot
import com.jalvivio.belrara.constants.ReactionIcon
import com.jalvivio.belrara.constants.ResponseLoadDBRecords
import com.jalvivio.belrara.data.model.PhotoReactedUser
import dailychallenge.PastChallengeDataHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import observers.UserFriendsObserver

/**
 * Every dependency except userReactionsUseCase goes only to BaseTimelineViewModel. This class
 * keeps userReactionsUseCase for its own paging.
 */
class PhotoReactedUsersViewModel(
    authUseCases: AuthSession,
    photoUseCase: PhotoUseCase,
    userUseCase: UserUseCase,
    userFriendsObserver: UserFriendsObserver,
    userActionsDataHolder: UserActionsDataHolder,
    private val userReactionsUseCase: UserReactionsUseCase,
    mapViewScreenDataShared: MapViewScreenDataShared,
    pastChallengeDataHolder: PastChallengeDataHolder
) : BaseTimelineViewModel(
    authUseCases = authUseCases,
    userFriendsObserver = userFriendsObserver,
    mapViewScreenDataShared = mapViewScreenDataShared,
    pastChallengeDataHolder = pastChallengeDataHolder,
    photoUseCase = photoUseCase,
    userUseCase = userUseCase,
    userActionsDataHolder = userActionsDataHolder
) {

    /**
     * This is the only state holder. Every write, whether from the main thread or the IO
     * coroutine, goes through this MutableStateFlow.
     */
    val state = MutableStateFlow(
        State()
    )

    /**
     * viewState and stateFlow3 both refer to the same flow object as state, so a write through
     * either one changes the single shared state.
     */
    val viewState = state
    val stateFlow3 get() = state

    /**
     * Keyed by senderId, this map accumulates the senders from every loaded page. Its insertion
     * order does not matter, because the published list is re-sorted by PhotoReactedUserComparator
     * each time.
     */
    private val reactedUsersBySenderId = LinkedHashMap<String, PhotoReactedUser>()

    init {
        logD(
            tag = "PhotoReactedUsersViewModel",
            msg = "Initialize: PhotoReactedUsersViewModel-${hashCode()}"
        )
    }

    /**
     * Only the loading flag is cleared. The cursor, hasMoreData and the loaded users stay as they
     * are, so the next call continues from where the last one stopped.
     */
    private fun resetPagination() {
        state.value = state.value.copy(loading = false)
    }

    /**
     * isInitialState only controls whether responses mark isInitializedPagination. It does not
     * reset the cursor or the loaded users.
     */
    fun loadNextPage(
        photoId: String,
        isInitialState: Boolean
    ) {
        logD(
            tag = "BaseTimelineViewModel",
            msg = "loadReactedUsersOfPhotoPagination"
        )

        // After an IsEmpty response, every later call stops here, because nothing in this class
        // sets hasMoreData back to true.
        if (!state.value.hasMoreData) {
            logD(
                tag = "BaseTimelineViewModel",
                msg = "loadReactedUsersOfPhotoPagination Has No More Data"
            )
            return
        }

        // A call made while a page is loading is dropped, not queued. The caller has to call again
        // after loading turns false.
        if (state.value.loading) {
            logD(
                tag = "BaseTimelineViewModel",
                msg = "loadReactedUsersOfPhotoPagination still loading, skipped"
            )
            return
        }

        // When no query is available, the method returns before loading is set, so a later call
        // can try again.
        val paginationQuery = userReactionsUseCase.getReactedUsersOfPhotoPaginationQuery(
            photoId = photoId
        ) ?: run {
            logD(
                tag = "BaseTimelineViewModel",
                msg = "loadReactedUsersOfPhotoPagination Cannot get Query for executing!"
            )
            return
        }

        // startAfter leaves out the cursor document itself. For example, the first call reads
        // documents 1 to 36, the response stores document 36 as the cursor, and the next call
        // reads documents 37 to 72.
        val query = state.value.lastPaginationDoc.let {
            if (it != null) {
                logD(
                    tag = "PhotoReactedUsersViewModel",
                    msg = "getFixedPaginationFireStoreRef Start from the last document snapshot"
                )
                paginationQuery.startAfter(it)
                    .limit(36)
            } else {
                logD(
                    tag = "PhotoReactedUsersViewModel",
                    msg = "getFixedPaginationFireStoreRef Not found last document snapshot"
                )
                paginationQuery
                    .limit(36)
            }
        }

        val tag = "loadReactedUsersOfPhotoPagination"

        // Set before launch, not inside the coroutine, so a second quick call fails the
        // loading check above.
        state.value = state.value.copy(loading = true)

        // The coroutine runs in viewModelScope, so clearing the view model cancels the collection.
        // Network work runs on Dispatchers.IO.
        viewModelScope.launch(
            context = Dispatchers.IO
        ) {
            logD(
                tag = "BaseTimelineViewModel",
                msg = "$tag Start getting paging"
            )

            userReactionsUseCase.getReactedUsersOfPhotoPagination(
                firebaseRef = query
            ).collect {
                // This flag is set on every emission of the first load. Setting it again has no
                // effect after the first time.
                if (isInitialState) {
                    state.update { state ->
                        state.copy(isInitializedPagination = true)
                    }
                }

                when (it) {
                    is ResponseLoadDBRecords.DoneWithRecordsList -> {
                        logD(
                            tag = "PhotoReactedUsersViewModel",
                            msg = "$tag Done with list: ${it.data.size}"
                        )

                        // Merge every known reaction into the entry of its sender
                        reactedUsersBySenderId.apply {
                            // A record whose reactionType matches no ReactionIcon id is skipped
                            // completely, and no entry is created for its sender. For a known
                            // sender, the new reaction id is appended to a copy of their list. The
                            // name, image and flags come from the newest record, while the first
                            // createdAt is kept. For example, sender A with icon X on page 1 and
                            // icon Y on page 2 ends up as one entry with [X, Y] and the page-1
                            // createdAt.
                            it.data.forEach {
                                ReactionIcon.entries.firstOrNull { icon ->
                                    icon.id == it.reactionType
                                }?.let { reactionIcon ->
                                    get(it.senderId)?.let { user ->
                                        this[it.senderId] = PhotoReactedUser(
                                            id = it.senderId,
                                            reactionIds = user.reactionIds
                                                .toMutableList()
                                                .apply {
                                                    add(reactionIcon.id)
                                                },
                                            senderId = it.senderId,
                                            senderImage = it.senderImage,
                                            senderName = it.senderName,
                                            senderIsPaid = it.senderIsPaid,
                                            senderIsAmbassador = it.senderIsAmbassador,
                                            createdAt = get(it.senderId)?.createdAt ?: it.createdAt
                                        )
                                    } ?: put(
                                        it.senderId,
                                        PhotoReactedUser(
                                            id = it.senderId,
                                            reactionIds = mutableListOf(reactionIcon.id),
                                            senderId = it.senderId,
                                            senderImage = it.senderImage,
                                            senderName = it.senderName,
                                            senderIsPaid = it.senderIsPaid,
                                            senderIsAmbassador = it.senderIsAmbassador,
                                            createdAt = it.createdAt
                                        )
                                    )
                                }
                            }
                        }

                        // The whole accumulated map is sorted again on every page, so the list
                        // grows and never drops users already shown.
                        state.update {
                            it.copy(
                                photoReactedUsers = reactedUsersBySenderId.values.sortedWith(
                                    PhotoReactedUserComparator()
                                ),
                                loading = false
                            )
                        }
                        // Loading is already false from the update above, so this call only
                        // repeats that value.
                        resetPagination()
                    }

                    is ResponseLoadDBRecords.Error -> {
                        // The cursor and hasMoreData stay unchanged, so the next loadNextPage
                        // retries the same page.
                        resetPagination()

                        logD(
                            tag = "PhotoReactedUsersViewModel",
                            msg = "$tag Error: ${it.message}"
                        )
                    }

                    is ResponseLoadDBRecords.GotLastDocSnap -> {
                        logD(
                            tag = "PhotoReactedUsersViewModel",
                            msg = "$tag Got last doc: ${it.lastDocSnap}"
                        )

                        // The next loadNextPage uses this snapshot as its startAfter cursor.
                        state.update { state ->
                            state.copy(lastPaginationDoc = it.lastDocSnap)
                        }
                    }

                    is ResponseLoadDBRecords.IsEmpty -> {
                        logD(
                            tag = "PhotoReactedUsersViewModel",
                            msg = "$tag Empty"
                        )

                        // An empty page ends pagination for the rest of this view model's life.
                        state.update { state ->
                            state.copy(hasMoreData = false)
                        }
                        resetPagination()
                    }
                }
            }
        }
    }

    /**
     * Idle carries a userId and is a plain class, so two Idle values are equal only if they are
     * the same instance. The two load cases are singletons.
     */
    sealed class PaginationState {
        class Idle(val userId: String) : PaginationState()
        data object LoadFirstPagination : PaginationState()
        data object LoadMorePagination : PaginationState()
    }

    /**
     * State of the reacted users screen. photoReactedUsers is sorted by
     * PhotoReactedUserComparator, has one entry per sender, and only grows while the view model
     * lives. A second page request is skipped while one runs, because loading is set true before the
     * coroutine starts.
     */
    data class State(
        val photoReactedUsers: List<PhotoReactedUser> = emptyList(),
        val hasMoreData: Boolean = true,
        val lastPaginationDoc: DocumentSnapshot? = null,
        val isInitializedPagination: Boolean = false,
        val loading: Boolean = false
    )

}

/*
 * Holds the state shared by the target-user timeline tabs and passes paging through to
 * BaseTimelineViewModel. The id of the profile being viewed lives in a StateFlow, and subclasses
 * read it when they build their query. The expected order is setTargetUserId, then loadFirstPage,
 * then loadMore for later pages. resetState clears the stored id and then the base timeline state.
 */
package app.targetuser

import app.util.logDebug

import app.auth.AuthSession
import app.map2.MapViewScreenDataShared
import lb.PhotoUseCase
import app.timeline.viewmodel.BaseTimelineViewModel
import usecase.UserUseCase
import app.user.actions.UserActionsDataHolder
import dailychallenge.PastChallengeDataHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import observers.UserFriendsObserver

/**
 * View model cho context user target không phải context của mình
 */
open class TargetUserTimeLineBaseViewModel(
    private val authUseCases: AuthSession,
    pastChallengeDataHolder: PastChallengeDataHolder,
    private val userFriendsObserver: UserFriendsObserver,
    private val mapViewScreenDataShared: MapViewScreenDataShared,
    private val photoUseCase: PhotoUseCase,
    userUseCase: UserUseCase,
    private val userActionsDataHolder: UserActionsDataHolder,
) : BaseTimelineViewModel(authUseCases, pastChallengeDataHolder, userFriendsObserver,
    mapViewScreenDataShared, photoUseCase, userUseCase, userActionsDataHolder) {
    init {
       logDebug("TargetUserTimeLineBaseViewModel", "Initialize TargetUserTimeLineBaseViewModel-${hashCode()}")
    }

    override fun getAuthUseCases(): AuthSession {
        return authUseCases
    }

    override fun getTag(): String {
        return "TargetUserTimeLineBaseViewModel"
    }

    override fun getUserFriendsObserverRef(): UserFriendsObserver {
        return userFriendsObserver
    }

    /**
     * targetUserId is the only field. Its empty default means "not set", and the subclasses'
     * getBaseQuery returns null for it.
     */
    data class State(
        val targetUserId: String = "",
    )

    private val _uiState = MutableStateFlow(State())
    /**
     * Subclasses read uiState.value at query time. The id current when a page is requested is
     * therefore the one that gets used.
     */
    val uiState = _uiState

    /**
     * Replaces the whole State. With one field, this is the same as a copy. It only updates the
     * flow, and loading starts separately through loadFirstPage.
     */
    fun setTargetUserId(targetUserId: String) {
        _uiState.update {
            State(targetUserId = targetUserId)
        }
    }

    /**
     * Being final means no subclass can skip clearing the target id. The id is emptied before the
     * base state is reset.
     */
    final override fun resetState()  {
        _uiState.update {
            State()
        }
        super.resetState()
    }

    /**
     * Logs the matching hashCode so this instance's lifetime can be traced.
     */
    override fun onCleared() {
        logDebug("TargetUserTimeLineBaseViewModel", "De-initialization: TargetUserTimeLineBaseViewModel-${hashCode()}")
    }

    /** The timeline's photos and loading flag, for the target user's grid. */
    val state: StateFlow<BaseState> get() = stateFlowAlias

    /**
     * Starts paging from the first page through the base class. It needs the target id to be set
     * so that getBaseQuery can produce a query.
     */
    fun loadFirstPage() = loadItemsWithPaginationFirstPage()

    /**
     * Fetches the next page through the base class's pagination.
     */
    fun loadMore() = loadItemsWithPaginationLoadMore()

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

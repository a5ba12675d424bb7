/*
 * Backs a profile calendar screen. Its own StateFlow holds the month list and pagination window,
 * while the base timeline class owns the photo feed, which is re-exposed through state. For the
 * base class's query, getBaseQuery selects the current user's photos and limitQuery moves a
 * createdAt lower bound five months further back on each call, never earlier than account
 * creation. One-off UI effects go through EffectChannelHolder, which launches emits on
 * viewModelScope into a shared flow.
 */
package app.profile.viewmodel

import androidx.lifecycle.viewModelScope
import app.auth.AuthSession
import app.timeline.viewmodel.BaseTimelineViewModel
import app.user.actions.UserActionsDataHolder
import app.util.logD as d
import com.google.firebase.firestore.Query
import com.jalvivio.belrara.data.model.Photo
import dailychallenge.PastChallengeDataHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.map2.MapViewScreenDataShared
import observers.UserFriendsObserver
import lb.PhotoUseCase
import usecase.UserUseCase
import java.time.LocalDate
import java.util.Calendar

/**
 * ViewModel for My Profile Calendar Detail screen
 * Extends BaseTimelineViewModel for shared photo/friend/challenge logic
 */
class CalendarDetailViewModel(
    private val authUseCases: AuthSession,
    pastChallengeDataHolder: PastChallengeDataHolder,
    private val userFriendsObserver: UserFriendsObserver,
    private val mapViewScreenDataShared: MapViewScreenDataShared,
    private val photoUseCase: PhotoUseCase,
    userUseCase: UserUseCase,
    private val userActionsDataHolder: UserActionsDataHolder
) : BaseTimelineViewModel(
    authUseCases,
    pastChallengeDataHolder,
    userFriendsObserver,
    mapViewScreenDataShared,
    photoUseCase,
    userUseCase,
    userActionsDataHolder
) {

    /**
     * The calendar's own state; the base class's state holds the photo feed.
     */
    private val _stateFlow = MutableStateFlow(State())
    /**
     * Exposed as the mutable flow itself so that top-level helpers in this package, such as
     * loadInitListLocalDate, can write to it with update.
     */
    val stateFlow2: MutableStateFlow<State>
        get() = _stateFlow

    /** The photo feed state of the base class, which keeps its own state property private. */
    val state: StateFlow<BaseTimelineViewModel.BaseState>
        get() = stateFlowAlias

    sealed class UiEffect {
        data class NavigateCalendarDetailByDateScreen(val date: String) : UiEffect()
        data object LoadMoreItems : UiEffect()
    }

    /**
     * listLocalDate holds the first day of each month from account creation to today, and
     * listLocalDateArrayList groups those months by five. currentPaginationStartDate defaults to
     * the moment the State is built, so each reset starts pagination from now.
     */
    data class State(
        val isInitializedListLocalDate: Boolean = false,
        val dateSelected: String = "",
        val startLocalDate: LocalDate? = null,
        val listLocalDate: MutableList<LocalDate> = ArrayList(),
        val listLocalDateArrayList: List<List<LocalDate>> = emptyList(),
        val currentPaginationStartDate: Calendar = Calendar.getInstance()
    )

    class EffectChannelHolder(
        val scope: CoroutineScope
    ) {
        /**
         * With no replay or buffer, an effect emitted while nothing collects is lost, and emit
         * suspends until collectors take it.
         */
        val mutableEffects = MutableSharedFlow<UiEffect>()
        val effects = mutableEffects

        fun emitEffect(effect: UiEffect) {
            scope.launch { app.profile.viewmodel.emitEffect(this@EffectChannelHolder, effect) }
        }
    }

    val scope: EffectChannelHolder = EffectChannelHolder(viewModelScope)

    init {
        d("MyProfileCalendarDetailViewModel", "Initialize MyProfileCalendarDetailViewModel-${hashCode()}")
    }

    override fun getTag(): String =
            "MyProfileCalendarDetailViewModel"

    // ========================================
    // Pagination Implementation
    // ========================================

    override fun limitQuery(firebaseRef: Query): Query {
        d("MyProfileCalendarDetailViewModel", "getListPhotoPaginationQueryRef")
        // Step the pagination window back by five months, but not before the account was created
        val paginationStartDate = stateFlow2.value.currentPaginationStartDate
        // Moves the Calendar object held in state back five months, e.g. 15 June becomes 15
        // January.
        paginationStartDate.add(Calendar.MONTH, -5)
        // Without a user or a createdAt value the floor is the current time, so the bound comes
        // out as now.
        val createdAt = getUser2()?.createdAt?.toLong() ?: Calendar.getInstance().timeInMillis
        // If the account was created on 1 March, a stepped date of 15 January is raised to 1
        // March, and later calls stay there.
        val startTime = maxOf(paginationStartDate.timeInMillis, createdAt)
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = startTime
        // A new Calendar is stored, so the next call steps back from the clamped value.
        stateFlow2.update { it.copy(currentPaginationStartDate = calendar) }
        d(
            "MyProfileCalendarDetailViewModel",
            "setPaginationStartDate: ${calendar.get(Calendar.DAY_OF_MONTH)}/${calendar.get(Calendar.MONTH)}/${calendar.get(Calendar.YEAR)}"
        )
        // The bound only moves earlier, so each call's filter admits every photo from startTime
        // onward.
        return firebaseRef.whereGreaterThanOrEqualTo("createdAt", startTime)
    }

    override suspend fun getBaseQuery(): Query? {
        val user = getUser2()
        return if (user != null) {
            photoUseCase.photoRepository.queryUserPhotos(user.id, true)
        } else {
            null
        }
    }

    override fun resetState() {
        stateFlow2.update {
            // The calendar state is cleared before the base reset, so currentPaginationStartDate
            // is back at the current time.
            State()
        }
        super.resetState()
    }

    override fun canDisplayPhoto(photo: Photo): Boolean {
        // Calendar displays all of user's photos - no friendship/privacy filtering
        return true
    }

    override fun onCleared() {
        d("MyProfileCalendarDetailViewModel", "De-initialization: MyProfileCalendarDetailViewModel-${hashCode()}")
    }
}

/*
 * Keeps the profile timeline's image filter as a state flow on top of the shared timeline base,
 * plus a one-shot event channel for the screen. Changing the filter clears this state and the base
 * state, stores the new filter, then launches loading of the first page. Screen events pass
 * through UIEffect, which emits each one on the view model's scope into a shared flow that keeps
 * no replay.
 */
package app.profile.viewmodel

import androidx.lifecycle.viewModelScope
import app.auth.AuthSession
import app.map2.MapViewScreenDataShared
import lb.PhotoUseCase
import app.timeline.viewmodel.BaseTimelineViewModel
import usecase.UserUseCase
import app.user.actions.UserActionsDataHolder
import com.jalvivio.belrara.constants.ProfileImageFilterType
import dailychallenge.PastChallengeDataHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import observers.UserFriendsObserver

open class MyProfileTimeLineBaseViewModel(
    private val authUseCases: AuthSession,
    pastChallengeDataHolder: PastChallengeDataHolder,
    private val userFriendsObserver: UserFriendsObserver,
    private val mapViewScreenDataShared: MapViewScreenDataShared,
    private val photoUseCase: PhotoUseCase,
    userUseCase: UserUseCase,
    private val userActionsDataHolder: UserActionsDataHolder,

    ) : BaseTimelineViewModel(
    authUseCases,
    pastChallengeDataHolder,
    userFriendsObserver,
    mapViewScreenDataShared,
    photoUseCase,
    userUseCase,
    userActionsDataHolder
) {
    private val _state = MutableStateFlow(State())
    val uiState = _state
    val uiEffect = UIEffect(viewModelScope)

    /**
     * Final so that subclasses cannot skip clearing the filter; the filter returns to ALL before
     * the base reset runs.
     */
    final override fun resetState() {
        _state.update { State() }
        super.resetState()
    }

    data class State(
        val imageFilterSendToType: ProfileImageFilterType = ProfileImageFilterType.ALL,
    )

    fun setCurrentImageFilter(filterSendToType: ProfileImageFilterType) {
        /**
         * Picking the filter already in effect returns early, so no reset or reload happens.
         */
        if (filterSendToType == _state.value.imageFilterSendToType) return

        /**
         * The reset puts the filter back to ALL, so the new filter must be written after it;
         * swapping these two steps would lose the user's choice.
         */
        resetState()
        _state.update { it.copy(imageFilterSendToType = filterSendToType) }

        /**
         * Paging restarts from the first page, now read with the new filter stored in state.
         */
        viewModelScope.launch {
            loadItemsWithPaginationFirstPage()
        }
    }

     sealed class TimelineEvent {
        data object LoadMoreItems : TimelineEvent()
        data class ClickGridItem(val photoId: String) : TimelineEvent()
        data class SetFilterSendToType(val filterSendToType: ProfileImageFilterType) :
            TimelineEvent()
    }

    class UIEffect(private val scope: CoroutineScope) {
        private val _events = MutableSharedFlow<TimelineEvent>()
        val effects = _events

        /**
         * Each event is launched in its own coroutine because emitting to a shared flow suspends;
         * with no replay or buffer, an event emitted while nothing collects is lost.
         */
        fun emit(event: TimelineEvent) {
            scope.launch {
                _events.emit(event)
            }
        }
    }
}

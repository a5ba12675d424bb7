/*
 * Adds challenge-bound state to the base timeline: the challenge id and message, plus an optional
 * scroll index, all held in one state flow. Callers bind a challenge through setInitParams, which
 * writes the id before loading the first page, because subclasses build their query from
 * state.value.challengeId. Each update copies the current state, so fields not named keep their
 * values.
 */
package app.timeline.viewmodel

import android.util.Log

import app.auth.AuthSession
import app.map2.MapViewScreenDataShared
import app.user.actions.UserActionsDataHolder
import dailychallenge.PastChallengeDataHolder
import lb.PhotoUseCase
import usecase.UserUseCase
import observers.UserFriendsObserver
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

abstract class ChallengeTimelineViewModel(
    authUseCases: AuthSession,
    pastChallengeDataHolder: PastChallengeDataHolder,
    userFriendsObserver: UserFriendsObserver,
    mapViewScreenDataShared: MapViewScreenDataShared,
    photoUseCase: PhotoUseCase,
    userUseCase : UserUseCase,
    userActionsDataHolder: UserActionsDataHolder
) : BaseTimelineViewModel(
    authUseCases,
    pastChallengeDataHolder,
    userFriendsObserver,
    mapViewScreenDataShared,
    photoUseCase,
    userUseCase,
    userActionsDataHolder,
) {
    /**
     * Only this class writes the flow; subclasses and callers read it through state.
     */
    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> = _state
    /**
     * Another name for the same flow object as state.
     */
    val challengeStateFlow get() = state

    /**
     * Empty strings remain until a challenge is bound. scrollIndex stays null until setScrollIndex
     * passes a value.
     */
    data class State(
        val challengeMessage: String = "",
        val challengeId: String = "",
        val scrollIndex:Int?= null,
    )

    override fun getTag(): String =
        "ChallengeTimelineBaseViewModel"

    /**
     * Sets id and message together in one atomic update and leaves scrollIndex untouched.
     */
    fun updateChallengeMessage(challengeId:String,challengeMessage: String) {
        _state.update {
            it.copy(
                challengeMessage = challengeMessage,
                challengeId = challengeId
            )
        }
    }
    /** Binds the timeline to the challenge, then loads its first page (the query reads the id). */
    fun setInitParams(challengeId: String, challengeMessage: String) {
        // Must precede the load; in the other order the query would read the previous or empty id.
        updateChallengeMessage(challengeId, challengeMessage)
        loadItemsWithPaginationFirstPage()
    }

    /**
     * Passing null clears any stored index.
     */
    fun setScrollIndex(scrollIndex:Int?){
        _state.update {
            it.copy(
                scrollIndex = scrollIndex,
            )
        }
    }


    final override fun onCleared() {
        // Base cleanup runs first; hashCode tells instances apart in the logs.
        super.onCleared()
        Log.d("ChallengeTimelineBaseViewModel","De-Initialize: ChallengeTimelineBaseViewModel-${this.hashCode()}")
    }
}

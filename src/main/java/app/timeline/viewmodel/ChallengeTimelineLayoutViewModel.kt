/*
 * Holds whether the current user has taken a challenge as a state flow, on top of the timeline
 * list layout view model. The value is replaced by listenUserTookChallengeLambda.
 */
package app.timeline.viewmodel

import android.util.Log

import app.useractivities.NotificationRegisterObserver
import app.useractivities.NotificationRegistersUseCases
import dailychallenge.DailyChallengesUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ChallengeTimelineLayoutViewModel(
    notificationRegisterObserver: NotificationRegisterObserver,
    notificationRegisterUserCase: NotificationRegistersUseCases,
    val challengesUseCase: DailyChallengesUseCase
) : TimelineListLayoutViewModel(notificationRegisterObserver, notificationRegisterUserCase) {

    data class ChallengeLayoutState(
        val didTakeChallenge: Boolean = true,
    )

    /**
     * Public so the extension function can write it. It reads true until that listener's first
     * emission arrives.
     */
    val _state2 = MutableStateFlow(ChallengeLayoutState())
    val state2: StateFlow<ChallengeLayoutState> = _state2

    init {
        Log.d("ChallengeTimelineLayoutViewModel","Initialize ChallengeTimelineLayoutViewModel-${this.hashCode()}")
    }


}

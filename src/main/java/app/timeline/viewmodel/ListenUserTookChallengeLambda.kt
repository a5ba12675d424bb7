/*
 * Collects the repository's took-challenge flow for one user and challenge, replacing the layout
 * state on each emission, and suspends while the flow runs.
 */
package app.timeline.viewmodel

import com.jalvivio.belrara.data.model.User
import kotlinx.coroutines.flow.update

suspend fun ChallengeTimelineLayoutViewModel.listenUserTookChallengeLambda(
    currentUser: User,
    challengeId:String){
    challengesUseCase.repository.listenUserTookChallenge(currentUser.id,challengeId).collect{res ->
        _state2.update { ChallengeTimelineLayoutViewModel.ChallengeLayoutState(didTakeChallenge = res) }
    }
}

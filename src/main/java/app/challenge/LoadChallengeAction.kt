/*
 * Launches the took-challenge listener on viewModelScope, so it ends when the view model is
 * cleared.
 */
package app.challenge

import androidx.lifecycle.viewModelScope
import app.timeline.viewmodel.ChallengeTimelineLayoutViewModel
import app.timeline.viewmodel.listenUserTookChallengeLambda
import kotlinx.coroutines.launch

/**
 * Starts listening whether the signed-in user took the given challenge; the answer lands in state2.
 * Without a signed-in user nothing is loaded.
 */
fun ChallengeTimelineLayoutViewModel.loadChallenge(challengeId: String) {
    // Returns before launching, so no coroutine starts without a user.
    val user = getUser2() ?: return
    viewModelScope.launch { listenUserTookChallengeLambda(user, challengeId) }
}

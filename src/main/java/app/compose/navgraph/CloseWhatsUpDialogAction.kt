/*
 * A callable action that, when invoked, reloads today's challenge and pushes the dialog's outcome
 * into three view models. It sets today's taking flag, the past challenge id for late posts, and
 * whether the camera has a challenge.
 */
package app.compose.navgraph

import app.camera.viewmodel.CameraViewModel
import app.timeline.viewmodel.PastChallengesViewModel
import app.timeline.viewmodel.TodayChallengeViewModel
import kotlinx.coroutines.flow.update

class CloseWhatsUpDialogAction(
    private val screenViewModel: TodayChallengeViewModel,
    private val state: Boolean,
    private val challengeViewModel: PastChallengesViewModel,
    private val challengeId: String,
    private val cameraState: CameraViewModel,
    private val hasChallenge: Boolean,
) : () -> Unit {
    override fun invoke() {
        screenViewModel.loadTodayChallenge()
        screenViewModel.todayChallengeDataHolder.uiState.value = screenViewModel.todayChallengeDataHolder.uiState.value.copy(
            isGlobalTakingTodayChallenge = state
        )
        val pastChallengeDataHolder = challengeViewModel.pastChallengeDataHolder
        pastChallengeDataHolder.uiState.update {
            it.copy(globalLatePostChallengeId = challengeId)
        }
        // True if any source reports a challenge. For example, both flags false with an empty id
        // gives false, but a non-empty id on its own gives true.
        val challengeShown = hasChallenge || state || challengeId.isNotEmpty()
        cameraState.uiState.update {
            it.copy(hasChallenge = challengeShown)
        }
    }
}

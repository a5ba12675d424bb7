/*
 * Reads today's challenge from the injected holder and flips one flag in its state, keeping no
 * state of its own.
 */
package app.viewmodel

import com.jalvivio.belrara.data.model.DailyChallenge
import dagger.hilt.android.lifecycle.HiltViewModel
import dailychallenge.TodayChallengeDataHolder
import javax.inject.Inject
import permissions.viewmodel.BaseViewModel

/** Today's challenge as the camera and share screens' message boxes show it. */
@HiltViewModel
class DailyChallengeViewModel @Inject constructor(
    private val todayChallengeDataHolder: TodayChallengeDataHolder,
) : BaseViewModel() {

    /**
     * Reads through uiStateRef, which is a different property from the uiState that toggleLoading
     * writes.
     */
    fun dailyChallenge(): DailyChallenge? = todayChallengeDataHolder.uiStateRef.value.todayChallenge

    /** True once today's challenge window has closed; false while none is loaded. */
    fun isChallengeEnded(): Boolean = dailyChallenge()?.isPastChallenge() ?: false

    /** Switches between sharing the next photo for today's challenge and sharing it plainly. */
    fun toggleLoading() {
        val uiState = todayChallengeDataHolder.uiState
        // copy builds a new state object with only this flag inverted, so anything observing
        // uiState receives a fresh value.
        uiState.value = uiState.value.copy(isGlobalTakingTodayChallenge = !uiState.value.isGlobalTakingTodayChallenge)
    }
}

package app.timeline.viewmodel

import app.util.logD
import app.auth.AuthUseCase
import com.jalvivio.belrara.data.model.DailyChallenge
import dailychallenge.TodayChallengeDataHolder
import dailychallenge.TodayChallengeLoadedCallback
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import permissions.viewmodel.BaseViewModel

class TodayChallengeViewModel(
    val authUseCases: AuthUseCase,
    val todayChallengeDataHolder: TodayChallengeDataHolder,
) : BaseViewModel() {

    init {
        logD("TodayChallengeViewModel", "Initialize: TodayChallengeViewModel-${hashCode()}")
    }

    fun getTodayChallenge(): DailyChallenge? {
        val uiState = todayChallengeDataHolder.uiStateRef.value
        // The challenge is withheld (null) whenever the shared state says it cannot be taken, even
        // if one is loaded.
        return if (uiState.canTakeTodayChallenge)
            uiState.todayChallenge else null
    }

    fun isLoading(): Boolean {
        val uiState = todayChallengeDataHolder.uiStateRef.value
        return uiState.isGlobalTakingTodayChallenge
    }

    /** True while the signed-in user has shared no photo yet, so the timeline holds none of theirs. */
    fun isTimelineEmpty(): Boolean = getUser()?.isSharedFirstPhoto != true

    fun toggleLoading() {
        // The new flag is the inverse of the value read through uiStateRef, so calling this twice
        // restores the original loading state.
        val uiState = todayChallengeDataHolder.uiState.value
        todayChallengeDataHolder.uiState.value = uiState.copy(
            isGlobalTakingTodayChallenge = !todayChallengeDataHolder.uiStateRef.value.isGlobalTakingTodayChallenge
        )
    }

    fun loadTodayChallenge() {
        logD("TodayChallengeViewModel", "loadTodayChallenge")
        // Date key in "yyyy-MM-dd" for the device's current day with ASCII digits, e.g. 2 March
        // of a year gives "...-03-02".
        val now = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            .format(Date())

        // The result is written back through the callback into the shared data holder, not
        // returned here.
        todayChallengeDataHolder.dailyChallengesUseCase.loadChallenge(now,
            TodayChallengeLoadedCallback(todayChallengeDataHolder)
        )
    }
}

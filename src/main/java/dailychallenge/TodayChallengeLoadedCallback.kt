package dailychallenge

import com.jalvivio.belrara.data.model.DailyChallenge

private const val TAG = "TodayChallengeDataHolder"

/**
 * Stores the loaded challenge before recomputing eligibility, because refreshCanTakeTodayChallenge
 * reads todayChallenge from the state.
 */
fun onLoaded(viewModel: TodayChallengeViewModel): (DailyChallenge) -> Unit = { challenge: DailyChallenge ->
    val todayChallenge = challenge
    FLog.getInstance().i(TAG, "loadTodayChallenge loaded $todayChallenge")
    viewModel._uiState.value = viewModel._uiState.value.copy(todayChallenge = todayChallenge)
    viewModel.refreshCanTakeTodayChallenge()
    Unit
}

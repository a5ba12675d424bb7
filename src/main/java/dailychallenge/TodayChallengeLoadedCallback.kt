package dailychallenge

import android.util.Log
import com.jalvivio.belrara.data.model.DailyChallenge

private const val TAG = "TodayChallengeDataHolder"

/** The shared today's-challenge state, as the timeline's view model and the data source name it. */
typealias TodayChallengeDataHolder = TodayChallengeViewModel

/**
 * Stores the loaded challenge before recomputing eligibility, because refreshCanTakeTodayChallenge
 * reads todayChallenge from the state.
 */
class TodayChallengeLoadedCallback(private val viewModel: TodayChallengeViewModel) : (DailyChallenge?) -> Unit {
    override fun invoke(challenge: DailyChallenge?) {
        val todayChallenge = challenge
        Log.i(TAG, "loadTodayChallenge loaded $todayChallenge")
        viewModel._uiState.value = viewModel._uiState.value.copy(todayChallenge = todayChallenge)
        viewModel.refreshCanTakeTodayChallenge()
    }
}

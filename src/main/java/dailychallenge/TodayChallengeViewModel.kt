/*
 * Holds today's challenge state and decides whether the user can take it now.
 * canTakeTodayChallenge is derived, so refreshCanTakeTodayChallenge must run after todayChallenge
 * or the stored config changes. updateSessionDate writes the done marker for the current user,
 * then refreshes.
 */
package dailychallenge

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import app.auth.AuthSession
import com.jalvivio.belrara.data.data_store.CommonShareDataStore
import com.jalvivio.belrara.data.model.DailyChallenge
import java.util.Calendar

class TodayChallengeViewModel(
    private val commonShareDataStore: CommonShareDataStore,
    private val authUseCases: AuthSession,
    val dailyChallengesUseCase: DailyChallengesUseCase,
) : ChallengeConfigProvider(authUseCases, commonShareDataStore) {
    data class State(
        val todayChallenge: DailyChallenge? = null,
        val canTakeTodayChallenge: Boolean = false,
        val isGlobalTakingTodayChallenge: Boolean = false,
    )

    /**
     * neverEqualPolicy makes every assignment notify observers, even with an equal State.
     */
    internal val _uiState = mutableStateOf(State(), neverEqualPolicy())
    val uiState = _uiState
    val uiStateRef: androidx.compose.runtime.State<State> = _uiState

    fun refreshCanTakeTodayChallenge() {
        val todayChallenge = uiState.value.todayChallenge
        val canTakeTodayChallenge = if (todayChallenge != null) {
            val isTodayChallengeTaken = getChallengeConfig().doneDailyChallengeOfDate == todayChallenge.id
            val nowHour = Integer.parseInt(
                Calendar.getInstance().get(Calendar.HOUR_OF_DAY).toString()
            )
            // Start hour inclusive, end exclusive: with start 9 and end 12, hours 9 through 11
            // qualify.
            val isInChallengeTimeWindow =
                todayChallenge.challengeStartHour <= nowHour && nowHour < todayChallenge.challengeEndHour
            !isTodayChallengeTaken && isInChallengeTimeWindow
        } else {
            false
        }

        _uiState.value = _uiState.value.copy(canTakeTodayChallenge = canTakeTodayChallenge)
    }

    /** Records today's challenge as done by the signed-in user, then recomputes whether it can be taken. */
    fun updateSessionDate() {
        // Without a signed-in user or a loaded challenge, nothing is stored or refreshed.
        val uid = authUseCases.auth.currentUser?.uid ?: return
        val todayChallenge = uiState.value.todayChallenge ?: return
        // Copies the per-user map so only this uid's entry changes before it is written back.
        val configs = commonShareDataStore.localDailyChallengeConfig.toMutableMap()
        configs[uid] = getChallengeConfig().copy(doneDailyChallengeOfDate = todayChallenge.id)
        commonShareDataStore.localDailyChallengeConfig = configs
        refreshCanTakeTodayChallenge()
    }
}

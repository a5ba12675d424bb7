package rewards

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.ads.ErrorLogger
import androidx.compose.runtime.State as ComposeState

class RewardedAdHolder() {
    private val _state: MutableState<State> = mutableStateOf(State())

    data class State(val rewardedAd: ErrorLogger? = null, val isLoading: Boolean = false)

    /**
     * Exposed read-only so that writes go only through this holder.
     */
    val stateView: ComposeState<State> = _state


    /**
     * Only rewardedAd is replaced; isLoading carries over, and null is accepted.
     */
    fun setRewardedAd(rewardedAd: ErrorLogger?) {
        _state.value = _state.value.copy(rewardedAd=rewardedAd)
    }

}

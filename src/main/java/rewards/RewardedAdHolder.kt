/*
 * Keeps the current rewarded ad and a loading flag in Compose state, so composables reading
 * stateView recompose when it changes.
 */
package rewards

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.google.android.gms.ads.rewarded.RewardedAd
import androidx.compose.runtime.State as ComposeState

class RewardedAdHolder() {
    val mutableState: MutableState<State> = mutableStateOf(State())

    data class State(val rewardedAd: RewardedAd? = null, val isLoading: Boolean = false)

    /**
     * A read-only view of the same state object.
     */
    val stateView: ComposeState<State> = mutableState


    fun setRewardedAd(rewardedAd: RewardedAd?) {
        // copy keeps isLoading and replaces only the ad; passing null clears it.
        mutableState.value = mutableState.value.copy(rewardedAd=rewardedAd)
    }

}

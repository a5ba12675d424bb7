/*
 * Forwards the earned-reward event to the onEarned lambda and ignores the reward item's contents.
 */
package ads.reward

import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem

class RewardCallbackAdapter(private val onEarned: () -> Unit) : OnUserEarnedRewardListener {
    override fun onUserEarnedReward(reward: RewardItem) {
        onEarned()
    }
}

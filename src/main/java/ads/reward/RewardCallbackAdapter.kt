package ads.reward

import v6.r_2

class RewardCallbackAdapter(private val onEarned: () -> Unit) : r_2 {
    override fun onUserEarnedReward(reward: P6.b_2) {
        // Only the callback runs; the reward object is not passed on.
        onEarned()
    }
}

package sdkinit

import P6.c_2
import P6.d_2
import v6.m_2

class RewardedAdCallback(val callback: (c_2?) -> Unit) : d_2() {
    /**
     * Failure and success share one callback; null means no ad loaded.
     */
    override fun onAdFailedToLoad(adError: m_2) {
        super.onAdFailedToLoad(adError)
        val msg = "Ad onAdFailedToLoad. $adError"
        callback.invoke(null)
    }

    override fun onAdLoaded(rewardedAd: c_2) {
        super.onAdLoaded(rewardedAd)
        callback.invoke(rewardedAd)
    }
}

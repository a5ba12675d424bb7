/*
 * Turns a rewarded ad load result into one lambda call, passing the loaded ad on success and null
 * on failure.
 */
package sdkinit

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class RewardedAdCallback(val callback: (RewardedAd?) -> Unit) : RewardedAdLoadCallback() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        super.onAdFailedToLoad(adError)
        val msg = "Ad onAdFailedToLoad. $adError"
        // Null signals a failed load; the LoadAdError is not passed to the callback.
        callback.invoke(null)
    }

    override fun onAdLoaded(rewardedAd: RewardedAd) {
        super.onAdLoaded(rewardedAd)
        callback.invoke(rewardedAd)
    }
}

/*
 * Each call replaces the holder's whole state in one assignment, so the ad and the loading flag
 * change together.
 */
package rewards

import com.google.android.gms.ads.rewarded.RewardedAd

/**
 * Ends a rewarded ad load: the loaded ad, or null on failure, is stored and loading is cleared.
 */
class LoadFinishedCallback(private val holder: RewardedAdHolder) : (RewardedAd?) -> Unit {
    override fun invoke(rewardedAd: RewardedAd?) {
        holder.mutableState.value = RewardedAdHolder.State(rewardedAd, false)
    }
}

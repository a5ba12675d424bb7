/*
 * Keeps one rewarded ad preloaded in a shared holder. checkPreloadRewardedAd starts a load only
 * when the holder has no ad and none is loading. onAdShowFinished clears the used ad and triggers
 * the next preload. The load callback is built around the same holder, so its state is read and
 * written from both places.
 */
package ads.reward

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.applovin.mediation.AppLovinExtras
import com.applovin.mediation.ApplovinAdapter
import kotlinx.coroutines.launch
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import app.helpers.Debouncer
import rewards.LoadFinishedCallback
import rewards.RewardedAdHolder
import sdkinit.RewardedAdCallback
import permissions.viewmodel.BaseViewModel

class RewardedAdViewModel(
    val adModRewardDataHolder: RewardedAdHolder
) : BaseViewModel() {

    private val tag = "RewardedAdViewModel"

    private val debouncer = Debouncer()

    companion object {
        @JvmStatic
        fun onAdShowFinished(viewModel: RewardedAdViewModel, context: Context, success: Boolean) {
            if (!success) {
                viewModel.viewModelScope.launch {
                    viewModel.showError()
                }
            }
            // The ad is cleared before the check so that the preload that follows sees no ad and
            // starts a new load.
            viewModel.adModRewardDataHolder.setRewardedAd(null)
            viewModel.checkPreloadRewardedAd(context)
        }
    }

    fun checkPreloadRewardedAd(context: Context) {
        debouncer.debounce(200L, viewModelScope) {
            this@RewardedAdViewModel.viewModelScope.launch {
                if (adModRewardDataHolder.mutableState.value.rewardedAd == null &&
                    !adModRewardDataHolder.mutableState.value.isLoading) {

                    // The loading flag is set before the request, so later checks skip while this
                    // load is pending.
                    adModRewardDataHolder.mutableState.value =
                        RewardedAdHolder.State(adModRewardDataHolder.mutableState.value.rewardedAd, true)

                    val callback = LoadFinishedCallback(adModRewardDataHolder)
                    // The AppLovin extras mute audio for ads served through that mediation
                    // adapter.
                    val extras = AppLovinExtras.Builder().setMuteAudio(true).build()
                    val adRequest = AdRequest.Builder()
                        .addNetworkExtrasBundle(ApplovinAdapter::class.java, extras).build()

                    RewardedAd.load(context, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, RewardedAdCallback(callback))
                }
            }
        }.invoke()
    }
}

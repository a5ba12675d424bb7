/*
 * Hands the end of a full-screen ad, whether dismissed or failed to show, to the view model, then
 * calls onDismissed in both cases.
 */
package ads.reward

import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class RewardAdCallback(
    private val viewModel: RewardedAdViewModel,
    private val context: Context,
    private val onDismissed: () -> Unit
) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        RewardedAdViewModel.onAdShowFinished(viewModel, context, true)
        onDismissed()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        val s = "Ad failed to show fullscreen content. $adError"
        // Passing false makes the view model also show an error before it reloads.
        RewardedAdViewModel.onAdShowFinished(viewModel, context, false)
        onDismissed()
    }
}

package ads.reward

import android.content.Context

class RewardAdCallback(
    private val viewModel: RewardedAdViewModel,
    private val context: Context,
    private val onDismissed: () -> Unit
) : v6.l_2() {
    override fun a() {
        RewardedAdViewModel.onAdShowFinished(viewModel, context, true)
        onDismissed()
    }

    override fun b(adError: v6.b_2) {
        val s = "Ad failed to show fullscreen content. $adError"
        // Both outcomes clear the held ad and preload a new one before onDismissed runs.
        RewardedAdViewModel.onAdShowFinished(viewModel, context, false)
        onDismissed()
    }
}

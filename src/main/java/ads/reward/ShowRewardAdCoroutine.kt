/*
 * Shows the held rewarded ad if there is one and wires up the dismissal and reward callbacks.
 * Otherwise it shows an error, asks for a preload and calls onDismissed at once.
 */
package ads.reward

import android.app.Activity
import android.content.Context

class ShowRewardAdCoroutine(
    private val viewModel: RewardedAdViewModel,
    private val context: Context,
    private val onDismissed: () -> Unit,
    private val onEarned: () -> Unit
) {
    operator suspend fun invoke() {

        viewModel.adModRewardDataHolder.stateView.value.rewardedAd?.apply {
            setFullScreenContentCallback(RewardAdCallback(viewModel, context, onDismissed))

            // The context must be an Activity here, or the cast throws.
            show(context as Activity, RewardCallbackAdapter(onEarned))
        } ?: kotlin.run {
            // Error message string resource
            viewModel.showError(context.getString(2131886318))
            viewModel.checkPreloadRewardedAd(context)
            onDismissed()
        }
    }
}

/*
 * Composable with no UI that asks the rewarded-ad view model to check ad preloading, using the
 * current context.
 */
package app.components

import ads.reward.RewardedAdViewModel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import app.util.taggedLog

@Composable
fun PreloadAds(
    viewModel: RewardedAdViewModel = hiltViewModel(),
) {
    taggedLog(tag = "PreloadAds")
    val context = LocalContext.current

    // Keyed on Unit, so the check runs once on entering composition and not on recompositions.
    LaunchedEffect(key1 = Unit) {
        viewModel.checkPreloadRewardedAd(context)
    }
}

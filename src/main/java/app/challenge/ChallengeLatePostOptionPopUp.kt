/*
 * Offers a late post in exchange for a rewarded ad. A remembered flag in
 * ChallengeLatePostOptionPopUp drives both the dialog's last button and the toggle in
 * ChallengeLatePostRewardAds. Turning the toggle on clears the flag and shows the ad. Earning the
 * reward waits briefly and then navigates to the camera route for the challenge.
 */
package app.challenge

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import ads.reward.RewardedAdViewModel
import ads.reward.ShowRewardAdCoroutine
import app.ui.askdialog.AskDialog
import app.ui.askdialog.ButtonConfig
import app.ui.ButtonStyle
import app.ui.toggle.Toggle
import app.navigation.LocalNavController
import com.jalvivio.belrara.R
import com.jalvivio.belrara.constants.AppMessageType
import kotlinx.coroutines.launch

/**
 * Always asks AskDialog to show while it is composed; the caller decides visibility by composing
 * it or not.
 */
@Composable
private fun showLatePostOptionPopUp(
    onResult: (Boolean) -> Unit,
    onDismiss: () -> Unit
) {

    val stringItem =

        remember {
            // The list is built once, because remember has no keys here. Button clicks therefore
            // keep the onDismiss captured on first composition.
            listOf(

                ButtonConfig(
                    style = ButtonStyle.DESTRUCTIVE,
                    labelResId = R.string.no_thanks,
                    onClick = { }
                ),

                ButtonConfig(
                    style = ButtonStyle.NEUTRAL_DEFAULT,
                    labelResId = R.string.got_it,
                    onClick = {  }
                ),

                ButtonConfig(
                    style = ButtonStyle.DEFAULT,
                    labelResId = R.string.ad_remove,
                    onClick = onDismiss
                )
            )
        }


    // A dismiss request reports false through onResult, which the public caller wires to
    // setIsPresented.
    AskDialog(
        isShow = true,
        onDismissRequest = { onResult(false) },
        title = stringResource(R.string.ad_title),
        description = stringResource(R.string.ad_text),
        messageType = AppMessageType.SUCCESS,
        buttons = stringItem,
    )
}


@Composable
fun ChallengeLatePostOptionPopUp(
    challengeId: String,
    showRewardAds: Boolean,
    setIsPresented:  (Boolean) -> Unit,
) {
    // The flag survives recomposition but resets to false when this call leaves composition.
    val (hasUserTappedButton, setHasUserTappedButton) = remember { mutableStateOf(false) }

    // The toggle's checked state mirrors the flag, and the toggle writes back to it through
    // onResult.
    ChallengeLatePostRewardAds(
        enabled = hasUserTappedButton,
        challengeId = challengeId,
        onResult = setHasUserTappedButton
    )

    // Only the dialog depends on showRewardAds; the reward toggle stays composed either way.
    if (showRewardAds) {
        // The last dialog button sets the flag to true, which switches the toggle on.
        showLatePostOptionPopUp(onResult =setIsPresented, onDismiss = {
            setHasUserTappedButton(true)
        })
    }
}

@Composable
fun ChallengeLatePostRewardAds(
    enabled: Boolean,
    challengeId: String,
    onResult: (Boolean) -> Unit,
) {
    val navController = LocalNavController.current
    // Leaving composition cancels this scope, including a pending delayed navigation.
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    val rewardedAdViewModel: RewardedAdViewModel = hiltViewModel()

    // The rewarded ad is shown first; the camera opens for the late post only once the reward is
    // earned.
    val onDismissAdsAndGotRewarded: () -> Unit = {
        coroutineScope.launch {
            // Called inside a launched coroutine. onDismissed does nothing, so closing the ad
            // without the reward leads nowhere.
            ShowRewardAdCoroutine(rewardedAdViewModel, context, onDismissed = {}, onEarned = {
                coroutineScope.launch {
                    // A fresh launch is needed because the earn callback cannot call the
                    // suspending delay directly.
                    navigateToLatePostAfterDelay(navController, challengeId)
                }
            })()
        }
        Unit
    }

    val onOptionSelected: (Boolean) -> Unit = remember(onResult, onDismissAdsAndGotRewarded) {
        { isAccepted ->
            // The flag is cleared first, so a later choice switches the toggle again.
            onResult(false)
            // For example, switching the toggle on gives true: the flag becomes false and the ad
            // starts.
            if (isAccepted) {
                // Accepting then shows the ad, after which the late post opens.
                onDismissAdsAndGotRewarded()
            } else {
                // Switching it off gives false, so the flag just stays false.
                onResult(false)
            }
        }
    }

    Toggle(
        isChecked = enabled,
        onCheckedChange = onOptionSelected
    )
}

/*
 * Signs in, opens the challenge tab and lets the screen settle, then checks that the activity's
 * RewardedAdViewModel holds a loaded rewarded ad.
 */
package com.jalvivio.belrara

import ads.reward.RewardedAdViewModel
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertNotNull
import org.junit.Test

/** Once consent allows ads, the challenge tab preloads a rewarded ad for late posts. */
class AdsTest : AppTest() {

    @Test
    fun challengeTabPreloadsARewardedAd() {
        signInWithProfile()
        val screen = Screen.launchMain()

        screen.click("Challenge")
        screen.settle(50)

        // ViewModelProvider on the same activity returns the instance the screen already uses, so
        // this reads the state the tab filled, not a fresh model.
        val ads = ViewModelProvider(screen.activity as ComponentActivity)[RewardedAdViewModel::class.java]
        assertNotNull(ads.adModRewardDataHolder.stateView.value.rewardedAd)
    }
}

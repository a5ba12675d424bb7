package com.jalvivio.belrara

import org.junit.Assert.assertTrue
import org.junit.Test

/** J6: home pages the following timeline; from there the activity feed and the photo grid open. */
class FeedsTest : AppTest() {

    @Test
    fun homeOpensTheActivityFeedAndThePhotoGrid() {
        signInWithProfile()
        val screen = Screen.launchMain()
        assertTrue(screen.texts().toString(), screen.shows("scrollList"))

        screen.click("gotoActivityButton")
        assertTrue(screen.texts().toString(), screen.shows("Activity"))
        screen.activity.onBackPressed()
        screen.settle()
        screen.click("gotoTimelineGridModeButton")
        assertTrue(screen.texts().toString(), screen.shows("Latest photos") && screen.shows("No photos taken yet"))
    }
}

/*
 * Reports a friend's photo from its action sheet with the reason "Spam". The report's values must
 * include both the reason and the photo's id.
 */
package com.jalvivio.belrara

import org.junit.Assert.assertTrue
import org.junit.Test

/** A friend's photo reported from its action sheet sends a report with my words. */
class PhotoReportTest : AppTest() {

    @Test
    fun friendsPhotoIsReported() {
        val uid = signInWithProfile()
        friendsPhotoOnMyTimeline(uid)
        val screen = Screen.launchMain()

        screen.click("2131230925circleNextButton")
        screen.click("Report as inappropriate")
        val report = screen.sendReport("Report photo", "Spam")
        assertTrue(report.toString(), report.values.contains("Spam") && report.values.contains("p1"))
    }
}

/*
 * Opens a mutual friend's profile from a username link and reaches the report confirmation through
 * the top bar's options control. It then sends a report and checks four fields of the single
 * stored UserReports document: target, sender, message and type.
 */
package com.jalvivio.belrara

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A friend is reported from the options of their profile; the report names them and me. */
class ProfileReportTest : AppTest() {

    @Test
    fun friendIsReportedFromTheirProfile() {
        val uid = signInWithProfile()
        mutualFriend(uid, "Taro")
        val screen = Screen.launchLink("https://belrara.app/taro")
        assertTrue(screen.texts().toString(), screen.shows("Friend"))

        // The options control has no label, so it is found by position as the rightmost clickable
        // node near the top.
        screen.clickTopBarControl(last = true)
        screen.click("Report")
        // The confirmation's Report is the last one shown.
        screen.click("Report")
        val report = screen.sendReport("Report user", "Spam")
        assertEquals(listOf("taro", uid, "Spam", "USER"), listOf(report["targetUserId"], report["senderId"], report["message"], report["reportType"]))
    }
}

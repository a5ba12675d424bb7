package com.jalvivio.belrara

import androidx.compose.ui.semantics.SemanticsActions
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertTrue
import org.junit.Test

/** J7: a friend's photo reported from its action sheet sends a report with my words. */
class PhotoReportTest : AppTest() {

    @Test
    fun friendsPhotoIsReported() {
        val uid = signInWithProfile()
        val db = FirebaseFirestore.getInstance()
        friendsPhotoOnMyTimeline(uid)
        val screen = Screen.launchMain()

        screen.click("2131230925circleNextButton")
        screen.click("Report as inappropriate")
        screen.type("Report photo", "Spam")
        // The sheet's send button is its only unlabelled control.
        screen.nodes().last { it.config.contains(SemanticsActions.OnClick) && screen.text(it).isEmpty() }
            .config[SemanticsActions.OnClick].action!!()

        assertTrue(screen.await { db.docs.keys.any { it.startsWith("UserReports/") } })
        val report = db.docs.filterKeys { it.startsWith("UserReports/") }.values.single()
        assertTrue(report.toString(), report.values.contains("Spam") && report.values.contains("p1"))
    }
}

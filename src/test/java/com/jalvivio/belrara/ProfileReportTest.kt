package com.jalvivio.belrara

import androidx.compose.ui.semantics.SemanticsActions
import com.google.firebase.firestore.FirebaseFirestore
import com.jalvivio.belrara.data.model.Friend
import com.jalvivio.belrara.data.model.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** J11: a friend is reported from the options of their profile; the report names them and me. */
class ProfileReportTest : AppTest() {

    @Test
    fun friendIsReportedFromTheirProfile() {
        val uid = signInWithProfile()
        val db = FirebaseFirestore.getInstance()
        db.collection("Users").document("taro").set(User(id = "taro", uid = "taro", username = "taro", displayName = "Taro"))
        db.collection("Users").document(uid).collection("Friends").document("taro").set(Friend(id = "taro", displayName = "Taro", username = "taro", friendRequestType = "friend"))
        db.collection("Users").document("taro").collection("Friends").document(uid).set(Friend(id = uid, displayName = "Aiko", username = "aiko", friendRequestType = "friend"))
        val screen = Screen.launchLink("https://belrara.app/taro")
        assertTrue(screen.texts().toString(), screen.shows("Friend"))

        screen.clickTopBarControl(last = true)
        screen.click("Report")
        // The confirmation's Report is the last one shown.
        screen.click("Report")
        screen.type("Report user", "Spam")
        // The sheet's send button is its only unlabelled control.
        screen.nodes().last { it.config.contains(SemanticsActions.OnClick) && screen.text(it).isEmpty() }
            .config[SemanticsActions.OnClick].action!!()

        assertTrue(screen.await { db.docs.keys.any { it.startsWith("UserReports/") } })
        val report = db.docs.filterKeys { it.startsWith("UserReports/") }.values.single()
        assertEquals(listOf("taro", uid, "Spam", "USER"), listOf(report["targetUserId"], report["senderId"], report["message"], report["reportType"]))
    }
}

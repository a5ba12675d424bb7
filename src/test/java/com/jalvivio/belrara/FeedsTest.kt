package com.jalvivio.belrara

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.jalvivio.belrara.data.model.User
import org.junit.Assert.assertTrue
import org.junit.Test

/** J6: from the home screen, the activity feed and the grid of latest photos open. */
class FeedsTest : AppTest() {

    @Test
    fun homeOpensTheActivityFeedAndThePhotoGrid() {
        FirebaseAuth.getInstance().signInWithCustomToken("aiko")
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        FirebaseFirestore.getInstance().collection("Users").document(uid)
            .set(User(id = uid, uid = uid, username = "aiko", displayName = "Aiko"))
        val screen = Screen.launchMain()

        screen.click("gotoActivityButton")
        assertTrue(screen.texts().toString(), screen.shows("Activity"))
        screen.activity.onBackPressed()
        screen.settle()
        screen.click("gotoTimelineGridModeButton")
        assertTrue(screen.texts().toString(), screen.shows("Latest photos") && screen.shows("No photos taken yet"))
    }
}

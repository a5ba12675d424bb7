package com.jalvivio.belrara

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.jalvivio.belrara.data.model.User
import org.junit.Assert.assertTrue
import org.junit.Test

/** J6: home pages the following timeline; from there the activity feed and the photo grid open. */
class FeedsTest : AppTest() {

    @Test
    fun homeOpensTheActivityFeedAndThePhotoGrid() {
        FirebaseAuth.getInstance().signInWithCustomToken("aiko")
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        FirebaseFirestore.getInstance().collection("Users").document(uid)
            .set(User(id = uid, uid = uid, username = "aiko", displayName = "Aiko"))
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

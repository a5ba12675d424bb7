/*
 * Seeds a three-minute-old public photo from another user and launches home, where the following
 * timeline must say it is empty. It visits the activity feed and the grid view, coming back after
 * each, then opens the public tab. There the backend must have copied the photo to PhotosPublic,
 * and the app must show it.
 */
package com.jalvivio.belrara

import com.google.firebase.firestore.FirebaseFirestore
import com.jalvivio.belrara.data.model.Photo
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Home pages the following timeline, which says when it holds no photos; from there the
 * activity feed and the photo grid open; the public tab shows a public photo that someone sent,
 * which the backend put in PhotosPublic.
 */
class FeedsTest : AppTest() {

    @Test
    fun homeOpensTheActivityFeedAndThePhotoGrid() {
        signInWithProfile()
        val db = FirebaseFirestore.getInstance()
        // Ben sent it three minutes ago: the public feed leaves out what is younger than two.
        val sent = System.currentTimeMillis() - 3 * 60_000.0
        db.collection("Photos").document("p2")
            .set(Photo(id = "p2", senderId = "ben", senderName = "Ben", sendToType = "public", photoType = "photo", createdAt = sent, challengeOrdering = sent))
        val screen = Screen.launchMain()
        assertTrue(screen.texts().toString(), screen.shows("scrollList"))
        // My following timeline holds no photos yet: once loaded it says so.
        assertTrue(screen.texts().toString(), screen.shows("No photos taken yet"))

        screen.click("gotoActivityButton")
        assertTrue(screen.texts().toString(), screen.shows("Activity"))
        screen.activity.onBackPressed()
        // Settling after going back lets home recompose before the next button is looked up.
        screen.settle()
        screen.click("gotoTimelineGridModeButton")
        assertTrue(screen.texts().toString(), screen.shows("Latest photos") && screen.shows("No photos taken yet"))
        screen.activity.onBackPressed()
        screen.settle()

        screen.click("Public")
        // Both the backend copy at PhotosPublic/p2 and the sender's row on screen are required.
        assertTrue(screen.texts().toString(), "PhotosPublic/p2" in db.docs && screen.shows("B Ben"))
    }
}

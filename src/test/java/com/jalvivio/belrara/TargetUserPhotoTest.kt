/*
 * Writes one photo into a mutual friend's timeline, listing the signed-in user among its members,
 * then opens that friend's profile by link and clicks the photo. The timeline counts as open once
 * a node shows the friend's initial and name together and no node reads exactly the profile's
 * photos tab label.
 */
package com.jalvivio.belrara

import com.google.firebase.firestore.FirebaseFirestore
import com.jalvivio.belrara.data.model.Photo
import org.junit.Assert.assertTrue
import org.junit.Test

/** A friend's photo in the grid of their profile opens their timeline at it. */
class TargetUserPhotoTest : AppTest() {

    @Test
    fun friendsPhotoOpensTheirTimeline() {
        val uid = signInWithProfile()
        val db = FirebaseFirestore.getInstance()
        mutualFriend(uid, "Ben")
        val photo = Photo(id = "p1", senderId = "ben", senderName = "Ben", sendToType = "all-friends", photoType = "photo", memberIds = listOf(uid))
        db.collection("Users").document("ben").collection("Timelines").document("p1").set(photo)
        val screen = Screen.launchLink("https://belrara.app/ben")

        screen.click("PhotoView")
        assertTrue(screen.texts().toString(), screen.await { screen.texts().any { "B Ben" in it } && "Photos & videos" !in screen.texts() })
    }
}

/*
 * Seeds another user's document, opens their profile from a username link and clicks Follow. It
 * then checks both users' Friends subcollections. The follower's entry is marked sent and carries
 * the followed user's name. The followed user's entry is marked received and carries the signed-in
 * user's display name.
 */
package com.jalvivio.belrara

import com.google.firebase.firestore.FirebaseFirestore
import com.jalvivio.belrara.data.model.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A link with a username opens that user's profile; following them writes both
 * users' records of each other and the button turns to "Following".
 */
class TargetUserTest : AppTest() {

    @Test
    fun profileLinkOpensTheUserWhoIsThenFollowed() {
        val uid = signInWithProfile()
        val db = FirebaseFirestore.getInstance()
        db.collection("Users").document("ben").set(User(id = "ben", uid = "ben", username = "ben", displayName = "Ben"))
        val screen = Screen.launchLink("https://belrara.app/ben")
        assertTrue(screen.texts().toString(), screen.shows("Photos & videos"))

        screen.click("Follow")
        // Fifty frames give both writes time to land, because the documents are read directly
        // below without polling.
        screen.settle(50)

        assertTrue(screen.texts().toString(), screen.shows("Following"))
        assertEquals(listOf("sent", "Ben"), db.docs["Users/$uid/Friends/ben"]?.let { listOf(it["friendRequestType"], it["displayName"]) })
        assertEquals(listOf("received", "Aiko"), db.docs["Users/ben/Friends/$uid"]?.let { listOf(it["friendRequestType"], it["displayName"]) })
    }
}

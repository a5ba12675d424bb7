package com.jalvivio.belrara

import com.google.firebase.firestore.FirebaseFirestore
import com.jalvivio.belrara.data.model.Friend
import com.jalvivio.belrara.data.model.Photo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** J7 and J6: a friend's photo on my timeline takes my comment and my reaction. */
class CommentTest : AppTest() {

    @Test
    fun friendsPhotoTakesACommentAndAReaction() {
        val uid = signInWithProfile()
        val db = FirebaseFirestore.getInstance()
        db.collection("Users").document(uid).collection("Friends").document("ben").set(Friend(id = "ben", displayName = "Ben", username = "ben", friendRequestType = "friend"))
        val photo = Photo(id = "p1", senderId = "ben", senderName = "Ben", sendToType = "all-friends", photoType = "photo")
        db.collection("Photos").document("p1").set(photo)
        db.collection("Users").document(uid).collection("Timelines").document("p1").set(photo)

        val screen = Screen.launchMain()
        assertTrue(screen.texts().toString(), screen.shows("Ben"))
        screen.click("commentButton")
        screen.type("Leave a comment", "Nice sky")
        screen.click("Send")
        screen.click("LOVE")
        screen.click("WOW")

        assertTrue(screen.texts().toString(), screen.shows("Aiko Nice sky") && screen.shows("1WOW"))
        val comment = db.docs.filterKeys { it.startsWith("Photos/p1/SubPhotoComments/") }.values.single()
        assertEquals(listOf("Nice sky", uid), listOf(comment["message"], comment["senderId"]))
        assertEquals("WOW", db.docs.filterKeys { it.startsWith("Users/$uid/SubUserReactions/") }.values.single()["reactionType"])
    }
}

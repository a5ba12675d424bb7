/*
 * Seeds a friend's photo on the timeline, sends a comment and taps two reactions. It then checks
 * the comment and reaction count on screen and the Firestore documents for both.
 */
package com.jalvivio.belrara

import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A friend's photo on my timeline takes my comment and my reaction. */
class CommentTest : AppTest() {

    @Test
    fun friendsPhotoTakesACommentAndAReaction() {
        val uid = signInWithProfile()
        val db = FirebaseFirestore.getInstance()
        friendsPhotoOnMyTimeline(uid)

        val screen = Screen.launchMain()
        assertTrue(screen.texts().toString(), screen.shows("Ben"))
        screen.click("commentButton")
        screen.type("Leave a comment", "Nice sky")
        screen.click("Send")
        // Two reaction taps in a row. Afterwards there must be exactly one reaction document,
        // holding WOW, and the screen must show a count of 1 for WOW.
        screen.click("LOVE")
        screen.click("WOW")

        assertTrue(screen.texts().toString(), screen.shows("Aiko Nice sky") && screen.shows("1WOW"))
        val comment = db.docs.filterKeys { it.startsWith("Photos/p1/SubPhotoComments/") }.values.single()
        assertEquals(listOf("Nice sky", uid), listOf(comment["message"], comment["senderId"]))
        assertEquals("WOW", db.docs.filterKeys { it.startsWith("Users/$uid/SubUserReactions/") }.values.single()["reactionType"])
    }
}

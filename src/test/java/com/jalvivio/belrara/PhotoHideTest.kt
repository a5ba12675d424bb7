/*
 * Puts a friend's photo on the signed-in user's timeline and hides it from its action sheet. It
 * then waits for a SubUserActions document whose path starts with the photo's id, and for the
 * sender's name to leave the screen.
 */
package com.jalvivio.belrara

import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertTrue
import org.junit.Test

/** A friend's photo hidden from its action sheet leaves my timeline and is kept as my action. */
class PhotoHideTest : AppTest() {

    @Test
    fun friendsPhotoIsHiddenFromItsActionSheet() {
        val uid = signInWithProfile()
        val db = FirebaseFirestore.getInstance()
        friendsPhotoOnMyTimeline(uid)
        val screen = Screen.launchMain()

        screen.click("2131230925circleNextButton")
        screen.click("Stop seeing this")
        screen.click("Hide")

        assertTrue(screen.await { db.docs.keys.any { it.startsWith("Users/$uid/SubUserActions/p1") } })
        assertTrue(screen.texts().toString(), screen.await { screen.texts().none { "Ben" in it } })
    }
}

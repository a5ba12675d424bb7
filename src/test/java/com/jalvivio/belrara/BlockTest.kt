/*
 * Walks the block cycle through the UI. It opens another user's profile by link, blocks them from
 * the options menu and checks the flags written on both users' Friends records. It then goes back
 * to the settings list, opens the blocked list and unblocks, which deletes the record.
 */
package com.jalvivio.belrara

import androidx.activity.ComponentActivity
import com.google.firebase.firestore.FirebaseFirestore
import com.jalvivio.belrara.data.model.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A user is blocked from the options of their profile, which marks both records, and
 * unblocked from my blocked list, which drops them.
 */
class BlockTest : AppTest() {

    @Test
    fun userBlockedFromTheirProfileIsUnblockedFromTheList() {
        val uid = signInWithProfile()
        val db = FirebaseFirestore.getInstance()
        db.collection("Users").document("ben").set(User(id = "ben", uid = "ben", username = "ben", displayName = "Ben"))
        val screen = Screen.launchLink("https://belrara.app/ben")

        // The options button is the top bar's last control.
        screen.clickTopBarControl(last = true)
        // Ben doesn't follow me, so he can't be reported.
        assertFalse(screen.texts().toString(), "Report" in screen.texts())
        screen.click("Block")
        screen.click("Block user")
        // The block writes are awaited on the signed-in user's record only; the other side's flag
        // is read straight after and must already be there.
        assertTrue(screen.await { db.docs["Users/$uid/Friends/ben"]?.get("isBlocked") == true })
        assertEquals(true, db.docs["Users/ben/Friends/$uid"]?.get("isBlockedByTheir"))

        (screen.activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        // These taps, the same ones that DeleteAccountTest uses to reach settings, lead to the
        // list that holds "Blocked users".
        screen.click("A")
        screen.click("circleNextButton")
        screen.click("Blocked users")
        screen.click("circleNextButton")
        screen.click("Unblock")
        assertTrue(screen.texts().toString(), screen.shows("You have not blocked anyone."))
        // Unblocking removes the Friends record entirely rather than clearing isBlocked.
        assertEquals(null, db.docs["Users/$uid/Friends/ben"])
    }
}

/*
 * Seeds a friend's what's-up to the signed-in user and checks the home banner. From the camera it
 * opens the what's-up explanation and presses Retry to send one back. The new document's key
 * reverses the received one's order, signed-in id first, and names the friend as toUserId.
 */
package com.jalvivio.belrara

import android.Manifest
import com.google.firebase.firestore.FirebaseFirestore
import com.jalvivio.belrara.data.model.WhatsUp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Home shows the what's-up a friend sent me; from the camera I send one to that friend, who
 * then stands in my what's-up list.
 */
class WhatsUpTest : AppTest() {

    @Test
    fun friendsRequestShowsAndMineIsSent() {
        val uid = signInWithProfile()
        val db = FirebaseFirestore.getInstance()
        friendAsksWhatsUp(uid)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.CAMERA)

        val screen = Screen.launchMain()
        screen.settle(100)
        assertTrue(screen.texts().toString(), screen.shows("1 friend asked you What's Up"))

        screen.click("ImageVector@")
        screen.click("What is What's Up?")
        screen.click("Retry")
        // Fifty frames let the send start; the document is then polled, as the write may land
        // later.
        screen.settle(50)

        // Polled for up to 10 s, since the write may land after those frames.
        assertTrue(screen.await { db.docs["WhatsUp/${uid}_ben"] != null })
        assertEquals("ben", db.docs["WhatsUp/${uid}_ben"]?.get("toUserId"))
        // Ben now stands in my what's-up list, counting down, instead of offering a send.
        assertTrue(screen.texts().toString(), screen.await { screen.texts().none { it == "Retry" } })
    }
}

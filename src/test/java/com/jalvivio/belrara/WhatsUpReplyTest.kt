/*
 * Seeds a what's-up from a friend to the signed-in user, checks home's count, opens the list and
 * arrives at the camera in send mode. A gallery photo is then sent from there. The photo's
 * memberIds must hold only that friend, and the request document, keyed sender_recipient, must
 * gain a repliedAt field.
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

/** A friend's what's-up, opened from home, is answered with a photo sent to that friend. */
class WhatsUpReplyTest : AppTest() {

    @Test
    fun friendsRequestIsAnsweredWithAPhoto() {
        val uid = signInWithProfile()
        val db = FirebaseFirestore.getInstance()
        friendAsksWhatsUp(uid)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.CAMERA)

        val screen = Screen.launchMain()
        // These frames add to launchMain's 100 so the seeded request has time to load before
        // home's count is polled.
        screen.settle(100)
        assertTrue(screen.texts().toString(), screen.shows("1 friend asked you What's Up"))

        screen.click("What's Up list")
        assertTrue(screen.texts().toString(), screen.shows("Send to") && screen.shows("cameraCaptureButton"))
        val photo = screen.sendPhotoFromGallery()
        assertEquals(listOf("ben"), photo["memberIds"])
        assertTrue(db.docs["WhatsUp/ben_$uid"]?.get("repliedAt") != null)
    }
}

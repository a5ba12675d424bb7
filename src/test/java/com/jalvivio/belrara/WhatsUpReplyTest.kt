package com.jalvivio.belrara

import android.Manifest
import com.google.firebase.firestore.FirebaseFirestore
import com.jalvivio.belrara.data.model.Friend
import com.jalvivio.belrara.data.model.User
import com.jalvivio.belrara.data.model.WhatsUp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J5 and J4: a friend's what's-up, opened from home, is answered with a photo sent to that friend. */
class WhatsUpReplyTest : AppTest() {

    @Test
    fun friendsRequestIsAnsweredWithAPhoto() {
        val uid = signInWithProfile()
        val db = FirebaseFirestore.getInstance()
        db.collection("Users").document(uid).set(User(id = uid, uid = uid, username = "aiko", displayName = "Aiko", isSharedFirstPhoto = true))
        db.collection("Users").document(uid).collection("Friends").document("ben").set(Friend(id = "ben", displayName = "Ben", username = "ben", friendRequestType = "friend"))
        val now = System.currentTimeMillis().toDouble()
        db.collection("WhatsUp").document("ben_$uid").set(WhatsUp(fromUserId = "ben", toUserId = uid, requestedAt = now, createdAt = now))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.CAMERA)

        val screen = Screen.launchMain()
        screen.settle(100)
        assertTrue(screen.texts().toString(), screen.shows("1 friend asked you What's Up"))

        screen.click("What's Up list")
        assertTrue(screen.texts().toString(), screen.shows("Send to") && screen.shows("cameraCaptureButton"))
        val photo = screen.sendPhotoFromGallery()
        assertEquals(listOf("ben"), photo["memberIds"])
        assertTrue(db.docs["WhatsUp/ben_$uid"]?.get("repliedAt") != null)
    }
}

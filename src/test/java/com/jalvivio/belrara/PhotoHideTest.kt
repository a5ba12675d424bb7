package com.jalvivio.belrara

import com.google.firebase.firestore.FirebaseFirestore
import com.jalvivio.belrara.data.model.Friend
import com.jalvivio.belrara.data.model.Photo
import org.junit.Assert.assertTrue
import org.junit.Test

/** J7: a friend's photo hidden from its action sheet leaves my timeline and is kept as my action. */
class PhotoHideTest : AppTest() {

    @Test
    fun friendsPhotoIsHiddenFromItsActionSheet() {
        val uid = signInWithProfile()
        val db = FirebaseFirestore.getInstance()
        db.collection("Users").document(uid).collection("Friends").document("ben").set(Friend(id = "ben", displayName = "Ben", username = "ben", friendRequestType = "friend"))
        val photo = Photo(id = "p1", senderId = "ben", senderName = "Ben", sendToType = "all-friends", photoType = "photo")
        db.collection("Photos").document("p1").set(photo)
        db.collection("Users").document(uid).collection("Timelines").document("p1").set(photo)
        val screen = Screen.launchMain()

        screen.click("2131230925circleNextButton")
        screen.click("Stop seeing this")
        screen.click("Hide")

        assertTrue(screen.await { db.docs.keys.any { it.startsWith("Users/$uid/SubUserActions/p1") } })
        assertTrue(screen.texts().toString(), screen.await { screen.texts().none { "Ben" in it } })
    }
}

package com.jalvivio.belrara

import android.content.Intent
import com.google.firebase.firestore.FirebaseFirestore
import com.jalvivio.belrara.activity.MainActivity
import com.jalvivio.belrara.data.model.Photo
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** J16: a tapped comment notification opens the commented photo. */
class NotificationTapTest : AppTest() {

    @Test
    fun commentNotificationOpensThePhoto() {
        val uid = signInWithProfile()
        FirebaseFirestore.getInstance().collection("Photos").document("p1").set(Photo(id = "p1", senderId = uid, senderName = "Aiko", photoType = "photo"))
        // What the system launches for a tapped notification: its action, and its data as extras.
        val tapped = Intent("NOTIFICATION_CLICK", null, RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("activityType", "COMMENTED_YOUR_PHOTO").putExtra("param1Id", "p1")

        val screen = Screen.launchMain(tapped)
        screen.settle(150)

        assertTrue(screen.texts().toString(), screen.shows("scrollListCommentScreen") && screen.shows("Leave a comment"))
    }
}

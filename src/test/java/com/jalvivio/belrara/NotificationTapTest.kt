/*
 * Seeds one photo with 30 comments and a second photo with one, and builds the intent that a
 * tapped comment notification launches. MainActivity starts with that intent after androidx
 * startup's provider is set up. The test checks that the comment screen shows the notified comment
 * and that the tap was tracked. It then delivers the same intent again, and one for the second
 * photo, through pause, newIntent and resume.
 */
package com.jalvivio.belrara

import android.content.Intent
import androidx.startup.InitializationProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.jalvivio.belrara.activity.MainActivity
import com.jalvivio.belrara.data.model.Comment
import com.jalvivio.belrara.data.model.Photo
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * A tapped comment notification opens the commented photo, scrolled to the named comment,
 * and tracks "View content detail", also for a photo with fewer comments than fill a first page
 * (50); tapped again while that photo shows, it changes nothing, and the next one opens its photo.
 */
class NotificationTapTest : AppTest() {

    @Test
    fun commentNotificationOpensThePhoto() {
        val uid = signInWithProfile()
        val db = FirebaseFirestore.getInstance()
        db.collection("Photos").document("p1").set(Photo(id = "p1", senderId = uid, senderName = "Aiko", photoType = "photo"))
        // Ben's 30 comments, one a minute; the oldest, c1 (the one notified), is listed last.
        val now = System.currentTimeMillis().toDouble()
        for (n in 1..30) {
            // For example, n = 1 gives now minus 29 minutes and n = 30 gives now, so c30 is the
            // newest comment.
            val at = now - (30 - n) * 60_000
            db.collection("Photos").document("p1").collection("SubPhotoComments").document("c$n").set(Comment(id = "c$n",
                message = if (n == 1) "See you at the lake" else "Comment $n", photoId = "p1", photoOwnerId = uid,
                senderId = "ben", senderName = "Ben", createdAt = at, lastUpdated = at))
        }
        // What the system launches for a tapped notification: its action, and its data as extras.
        val tapped = Intent("NOTIFICATION_CLICK", null, RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("activityType", "COMMENTED_YOUR_PHOTO").putExtra("param1Id", "p1").putExtra("param2Id", "c1")

        // This comment reuses the id c1, so only param1Id tells the two notifications apart.
        db.collection("Photos").document("p2").set(Photo(id = "p2", senderId = uid, senderName = "Aiko", photoType = "photo"))
        db.collection("Photos").document("p2").collection("SubPhotoComments").document("c1").set(Comment(id = "c1",
            message = "Morning swim", photoId = "p2", photoOwnerId = uid, senderId = "ben", senderName = "Ben", createdAt = now, lastUpdated = now))

        // The initialization provider is registered under the app's startup authority before the
        // activity is built, so its initializers have run when MainActivity starts.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.jalvivio.belrara.androidx-startup")
        val app = Robolectric.buildActivity(MainActivity::class.java, tapped).setup()
        val screen = Screen(app.get())
        screen.settle(150)

        assertTrue(screen.texts().toString(), screen.shows("scrollListCommentScreen") && screen.shows("Leave a comment"))
        assertTrue(screen.texts().toString(), screen.shows("See you at the lake"))
        assertTrue(tracked("View content detail"))

        // The same notification tapped again while its photo shows leaves the screen as it is; a
        // notification tapped after that opens its own photo. (The system pauses the activity,
        // hands it the new intent and resumes it.)
        app.pause().newIntent(Intent(tapped)).resume()
        screen.settle(50)
        assertTrue(screen.texts().toString(), screen.shows("See you at the lake"))
        // Only param1Id changes, while the action, the activity type and the comment id stay the
        // same.
        app.pause().newIntent(Intent(tapped).putExtra("param1Id", "p2")).resume()
        screen.settle(150)
        assertTrue(screen.texts().toString(), screen.shows("Morning swim"))
    }
}

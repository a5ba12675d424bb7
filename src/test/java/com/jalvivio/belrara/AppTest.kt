/*
 * Base class for the app's Robolectric tests, on a fixed phone-sized screen. Before each test it
 * resets to signed out with no stored documents; its helpers then seed users, friendships,
 * timeline photos and what's-up requests before a Screen is launched. The usual order is
 * signInWithProfile, any seeding helpers, then Screen.launch. A process-wide handler gathers
 * exceptions from other threads, and they are rethrown after each test, so a crash off the main
 * thread fails the test that caused it.
 */
package com.jalvivio.belrara

import android.database.sqlite.SQLiteDatabase
import backend.Backend
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.jalvivio.belrara.data.model.Friend
import com.jalvivio.belrara.data.model.Photo
import com.jalvivio.belrara.data.model.User
import com.jalvivio.belrara.data.model.WhatsUp
import java.util.Collections
import org.junit.After
import org.junit.Before
import org.json.JSONObject
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/**
 * The app in its host here: each test starts signed out with empty stand-ins and the backend's
 * stand-ins running (Backend), and fails on what failed on other threads (start-up coroutines, WorkManager's executor).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
abstract class AppTest {

    companion object {
        /**
         * Synchronized because the handler appends from whichever thread failed, while the test
         * thread clears and reads the list.
         */
        private val failures = Collections.synchronizedList(mutableListOf<Throwable>())

        /**
         * Runs before the application is created, so Mixpanel's crash handler hands failures on
         * to this one instead of ending the test JVM.
         */
        @JvmStatic
        @BeforeClass
        fun collectBackgroundFailures() = Thread.setDefaultUncaughtExceptionHandler { _, e -> failures += e }
    }

    /**
     * Failures are cleared before sign-out, the document wipe and the backend start, so anything
     * those steps throw in the background still counts against this test.
     */
    @Before
    fun signedOutAndEmpty() {
        // Frames run as the clock moves on (Screen.settle), so an endless animation (a loading
        // spinner) can't hold the main looper forever.
        ShadowChoreographer.setPaused(true)
        failures.clear()
        FirebaseAuth.getInstance().signOut()
        // docs maps every stored document by its path, which is how the tests read results back;
        // clearing it gives each test an empty database.
        FirebaseFirestore.getInstance().docs.clear()
        Backend.start()
    }

    /** Signs in a user who already has a profile (Users/<uid>), so the start goes home; returns the uid. */
    fun signInWithProfile(): String {
        FirebaseAuth.getInstance().signInWithCustomToken("aiko")
        // The !! fails the test at once if the sign-in call did not set a current user.
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        FirebaseFirestore.getInstance().collection("Users").document(uid)
            .set(User(id = uid, uid = uid, username = "aiko", displayName = "Aiko"))
        return uid
    }

    /** Makes [name] (its id in lower case) a user who is my friend: their Users record and both users' Friends records. */
    fun mutualFriend(uid: String, name: String) {
        // The same lower-cased string becomes the Users document id, the username and the Friends
        // document id on both sides.
        val id = name.lowercase()
        val db = FirebaseFirestore.getInstance()
        db.collection("Users").document(id).set(User(id = id, uid = id, username = id, displayName = name))
        db.collection("Users").document(uid).collection("Friends").document(id).set(Friend(id = id, displayName = name, username = id, friendRequestType = "friend"))
        // The reverse record makes the friendship visible from the other user's side as well.
        db.collection("Users").document(id).collection("Friends").document(uid).set(Friend(id = uid, displayName = "Aiko", username = "aiko", friendRequestType = "friend"))
    }

    /** Makes Ben my friend and puts his photo p1 (to all his friends) on my timeline. */
    fun friendsPhotoOnMyTimeline(uid: String) {
        val db = FirebaseFirestore.getInstance()
        db.collection("Users").document(uid).collection("Friends").document("ben").set(Friend(id = "ben", displayName = "Ben", username = "ben", friendRequestType = "friend"))
        // The same Photo goes to Photos/p1 and to the user's Timelines/p1, so the timeline entry
        // and the photo that comments attach to share one id.
        val photo = Photo(id = "p1", senderId = "ben", senderName = "Ben", sendToType = "all-friends", photoType = "photo")
        db.collection("Photos").document("p1").set(photo)
        db.collection("Users").document(uid).collection("Timelines").document("p1").set(photo)
    }

    /** Makes Ben my friend who asks me "what's up" now; I have shared a photo before. */
    fun friendAsksWhatsUp(uid: String) {
        val db = FirebaseFirestore.getInstance()
        // Rewrites the user's own record with isSharedFirstPhoto set, which the record written by
        // signInWithProfile does not set.
        db.collection("Users").document(uid).set(User(id = uid, uid = uid, username = "aiko", displayName = "Aiko", isSharedFirstPhoto = true))
        db.collection("Users").document(uid).collection("Friends").document("ben").set(Friend(id = "ben", displayName = "Ben", username = "ben", friendRequestType = "friend"))
        val now = System.currentTimeMillis().toDouble()
        // The document id is sender_receiver. requestedAt and createdAt are the current time in
        // milliseconds, as a Double.
        db.collection("WhatsUp").document("ben_$uid").set(WhatsUp(fromUserId = "ben", toUserId = uid, requestedAt = now, createdAt = now))
    }

    /** Whether the app handed an event of this name to Mixpanel, read from Mixpanel's queue on disk (waits up to 10 s). */
    fun tracked(event: String): Boolean {
        val file = RuntimeEnvironment.getApplication().getDatabasePath("mixpanel")
        // Each try reopens the file read-only, so rows written since the last try are seen. A
        // missing file just means another 100 ms sleep.
        repeat(100) {
            if (file.exists()) SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
                db.rawQuery("SELECT data FROM events", null).use { rows ->
                    while (rows.moveToNext()) if (JSONObject(rows.getString(0)).optString("event") == event) return true
                }
            }
            Thread.sleep(100)
        }
        return false
    }

    /**
     * Runs even when the test body passed, so a background crash fails an otherwise green test.
     */
    @After
    fun nothingFailedInTheBackground() {
        // Only the first collected failure is rethrown, as the cause, so its stack trace shows
        // where the background work broke.
        failures.firstOrNull()?.let { throw AssertionError("failed in the background", it) }
    }
}

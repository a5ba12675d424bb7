/*
 * Signs in, seeds two searchable users and one mutual friend, opens the friends screen from a deep
 * link and runs two searches one after the other. Each search must show its user with a Follow
 * button. Following the second one must write a "sent" Friends document on the signed-in user's
 * side. The stored friend count must still be one, counting only the mutual friend.
 */
package com.jalvivio.belrara

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.google.firebase.firestore.FirebaseFirestore
import com.jalvivio.belrara.data.model.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Each user found in the friend search, one search after another, gets the Follow button, which
 * follows that user; my stored friend count counts my friend.
 */
class FriendSearchTest : AppTest() {

    /** Types [username] into the search field and runs the search from the keyboard's search key. */
    private fun search(screen: Screen, username: String) {
        screen.type("Search by name or phone number", username)
        // The search field is found as the first node that exposes an IME action, not by its
        // label. Calling that action runs the search the same way the keyboard's search key does.
        screen.nodes().first { it.config.getOrNull(SemanticsActions.OnImeAction) != null }
            .config[SemanticsActions.OnImeAction].action!!()
        // Lets the results compose before the caller checks them.
        screen.settle()
    }

    @Test
    fun eachFoundUserCanBeFollowed() {
        val uid = signInWithProfile()
        val db = FirebaseFirestore.getInstance()
        db.collection("Users").document("hana").set(User(id = "hana", uid = "hana", username = "hana", displayName = "Hana"))
        // This user's username differs from both its id and its display name, so finding it by
        // "jun_k" shows that the search matches the username.
        db.collection("Users").document("jun").set(User(id = "jun", uid = "jun", username = "jun_k", displayName = "Jun"))
        mutualFriend(uid, "Ben")
        val screen = Screen.launchLink("https://belrara.app/open?screen=friends")
        screen.click("Search")

        search(screen, "hana")
        assertTrue(screen.texts().toString(), screen.shows("Hana") && screen.await { "Follow" in screen.texts() })

        search(screen, "jun_k")
        assertTrue(screen.texts().toString(), screen.shows("Jun") && screen.await { "Follow" in screen.texts() })
        screen.click("Follow")
        assertTrue(screen.await { db.docs["Users/$uid/Friends/jun"] != null })
        // The follow is stored on the follower's side as "sent", the same as the first branch of
        // the follow toggle.
        assertEquals("sent", db.docs["Users/$uid/Friends/jun"]!!["friendRequestType"])
        // The friend count stored for me at the start counts Ben, my one friend.
        assertTrue(screen.await { (db.docs["Users/$uid"]?.get("friendsCount") as? Number)?.toLong() == 1L })
    }
}

/*
 * Runs the follow toggle of FriendRepositoryImpl through one full cycle between two users. After
 * each call it reads both users' Friends documents from the Firestore store's map of paths to
 * fields. Each toggle is finished before the next assertion, and each step's branch is chosen by
 * the state the previous step left, so the steps must stay in this order. A missing document reads
 * as null, not as a pair.
 */
package com.jalvivio.belrara

import app.friend.data.FriendRepositoryImpl
import com.google.firebase.firestore.FirebaseFirestore
import com.jalvivio.belrara.constants.FollowResponseType
import com.jalvivio.belrara.data.model.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The follow toggle's four branches, each seen from both users' records of each other. */
class FollowRulesTest : AppTest() {

    private val aiko = User(id = "aiko", displayName = "Aiko", username = "aiko")
    private val ben = User(id = "ben", displayName = "Ben", username = "ben")

    /**
     * Dispatchers.Unconfined keeps the repository's work on the calling thread inside runBlocking,
     * so all of a toggle's writes are done when this returns.
     */
    private fun toggle(from: User, to: User) = runBlocking { FriendRepositoryImpl(Dispatchers.Unconfined).doToggleFollow(from, to) }

    /** Aiko's record of Ben and Ben's of Aiko: their request types, with the names they carry. */
    private fun records() = FirebaseFirestore.getInstance().docs.let { docs ->
        listOf("aiko" to "ben", "ben" to "aiko").map { (of, other) -> docs["Users/$of/Friends/$other"]?.let { it["friendRequestType"] to it["displayName"] } }
    }

    @Test
    fun followFollowBackUnfollowAndCancel() {
        assertEquals(FollowResponseType.FOLLOWED_NEW, toggle(aiko, ben))
        assertEquals(listOf("sent" to "Ben", "received" to "Aiko"), records())

        assertEquals(FollowResponseType.FOLLOWED_BACK, toggle(ben, aiko))
        assertEquals(listOf("friend" to "Ben", "friend" to "Aiko"), records())

        // Unfollowing a friend leaves them following me.
        assertEquals(FollowResponseType.UNFOLLOW_FROM_FRIEND, toggle(aiko, ben))
        assertEquals(listOf("received" to "Ben", "sent" to "Aiko"), records())

        // The other user now only follows; their toggle cancels that follow, and both documents
        // are deleted rather than marked.
        assertEquals(FollowResponseType.REMOVED_RELATIONSHIP, toggle(ben, aiko))
        assertEquals(listOf(null, null), records())
    }
}

/*
 * Signs in, launches with a screen link, and expects the friend list's add button and its
 * followers tab on screen.
 */
package com.jalvivio.belrara

import org.junit.Assert.assertTrue
import org.junit.Test

/** A link naming the friends tab opens the friend list (friends, following, followers). */
class DeepLinkTest : AppTest() {

    @Test
    fun screenLinkOpensTheFriendList() {
        signInWithProfile()
        val screen = Screen.launchLink("https://belrara.app/open?screen=friends")

        assertTrue(screen.texts().toString(), screen.shows("Add a new friend") && screen.shows("Followers"))
    }
}

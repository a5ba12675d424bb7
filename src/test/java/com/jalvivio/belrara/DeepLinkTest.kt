package com.jalvivio.belrara

import android.content.Intent
import android.net.Uri
import com.jalvivio.belrara.activity.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** J17 and J8: a link naming the friends tab opens the friend list (friends, following, followers). */
class DeepLinkTest : AppTest() {

    @Test
    fun screenLinkOpensTheFriendList() {
        signInWithProfile()
        val link = Uri.parse("https://belrara.app/open?screen=friends")

        val screen = Screen.launchMain(Intent(Intent.ACTION_VIEW, link, RuntimeEnvironment.getApplication(), MainActivity::class.java))
        screen.settle(150)

        assertTrue(screen.texts().toString(), screen.shows("Add a new friend") && screen.shows("Followers"))
    }
}

package com.jalvivio.belrara

import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import com.google.firebase.firestore.FirebaseFirestore
import com.jalvivio.belrara.activity.MainActivity
import com.jalvivio.belrara.data.model.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/**
 * J8 and J11: a user is blocked from the options of their profile, which marks both records, and
 * unblocked from my blocked list, which drops them.
 */
class BlockTest : AppTest() {

    @Test
    fun userBlockedFromTheirProfileIsUnblockedFromTheList() {
        val uid = signInWithProfile()
        val db = FirebaseFirestore.getInstance()
        db.collection("Users").document("ben").set(User(id = "ben", uid = "ben", username = "ben", displayName = "Ben"))
        val link = Uri.parse("https://belrara.app/ben")
        val screen = Screen.launchMain(Intent(Intent.ACTION_VIEW, link, RuntimeEnvironment.getApplication(), MainActivity::class.java))
        screen.settle(150)

        // The options button is the top bar's last control.
        screen.nodes().filter { it.config.contains(SemanticsActions.OnClick) && it.boundsInRoot.top < 200 }
            .maxBy { it.boundsInRoot.right }.config[SemanticsActions.OnClick].action!!()
        screen.click("Block")
        screen.click("Block user")
        assertTrue(screen.await { db.docs["Users/$uid/Friends/ben"]?.get("isBlocked") == true })
        assertEquals(true, db.docs["Users/ben/Friends/$uid"]?.get("isBlockedByTheir"))

        (screen.activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        screen.click("A")
        screen.click("circleNextButton")
        screen.click("Blocked users")
        screen.click("circleNextButton")
        screen.click("Unblock")
        assertTrue(screen.texts().toString(), screen.shows("You have not blocked anyone."))
        assertEquals(null, db.docs["Users/$uid/Friends/ben"])
    }
}

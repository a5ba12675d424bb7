/*
 * Signs in through a custom token for a user with no profile and goes through the first-run steps
 * to the QR step. It then presses Share and inspects the activity the app starts. That must be a
 * chooser wrapping an ACTION_SEND intent whose text holds the typed name in lower case.
 */
package com.jalvivio.belrara

import android.content.Intent
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The user's QR step shows their code and shares their profile link through a chooser. */
class ShareLinkTest : AppTest() {

    @Test
    fun myCodeSharesMyProfileLink() {
        FirebaseAuth.getInstance().signInWithCustomToken("new-user")
        val screen = Screen.launchMain()
        screen.type("Your name", "Aiko")
        screen.click("Accept")
        screen.click("Continue")
        screen.click("Continue")
        assertTrue(screen.texts().toString(), screen.shows("QRImageBox") && screen.shows("AIKO"))

        screen.click("Share")
        // peekNextStartedActivity leaves the intent in place, so nextStartedActivity on the next
        // line still returns it.
        screen.await { shadowOf(screen.activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(screen.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).orEmpty(), send.getStringExtra(Intent.EXTRA_TEXT).orEmpty().contains("aiko"))
    }
}

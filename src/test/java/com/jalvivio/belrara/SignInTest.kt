/*
 * Types a national number and checks that the screen shows it with the +81 prefix. The code is
 * read from the last log line tagged PhoneAuthProvider, taking its final six characters. After the
 * second Continue, the signed-in user's number must be the prefixed form and account creation must
 * show.
 */
package com.jalvivio.belrara

import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLog

/**
 * Sign in with a phone number and the texted code; the auth gate then swaps in the signed-in
 * host, which sends a user without a profile to the first-run steps.
 */
class SignInTest : AppTest() {

    @Test
    fun phoneNumberAndCodeSignIn() {
        val screen = Screen.launchMain()
        screen.click("Continue with phone number")
        screen.type("Phone number", "9012345678")
        screen.click("Continue")
        screen.settle(100)
        assertTrue(screen.shows("+819012345678"))

        val sms = ShadowLog.getLogsForTag("PhoneAuthProvider").last().msg
        screen.type("6-digit code", sms.takeLast(6))
        screen.click("Continue")
        // 150 frames, about 2.4 s of looper time, give the sign-in and the host swap time before
        // the checks poll.
        screen.settle(150)

        assertTrue(screen.texts().toString(), screen.shows("Create a new account"))
        assertEquals("+819012345678", FirebaseAuth.getInstance().currentUser?.phoneNumber)
    }
}

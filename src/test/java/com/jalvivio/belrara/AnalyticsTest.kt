/*
 * Taps phone sign-up while signed out, then polls the on-disk analytics event queue for the
 * sign-up start event.
 */
package com.jalvivio.belrara

import org.junit.Assert.assertTrue
import org.junit.Test

/** Choosing a way to sign up is an event that reaches Mixpanel's queue. */
class AnalyticsTest : AppTest() {

    @Test
    fun choosingPhoneSignUpIsTracked() {
        Screen.launchMain().click("Continue with phone number")

        assertTrue(tracked("Sign Up Started"))
    }
}

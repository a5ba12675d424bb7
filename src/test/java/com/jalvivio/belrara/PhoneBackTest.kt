/*
 * Types a number on the phone screen and goes back with the top bar's first control. On reopening,
 * no text on screen may still contain the number.
 */
package com.jalvivio.belrara

import org.junit.Assert.assertTrue
import org.junit.Test

/** Going back from the phone-number screen returns to the start and forgets the number typed. */
class PhoneBackTest : AppTest() {

    @Test
    fun backFromThePhoneScreenClearsTheNumber() {
        val screen = Screen.launchMain()
        screen.click("Continue with phone number")
        screen.type("Phone number", "9012345678")

        // The back button is the top bar's first control.
        screen.clickTopBarControl(last = false)
        assertTrue(screen.texts().toString(), screen.shows("Continue with Google"))

        screen.click("Continue with phone number")
        assertTrue(screen.texts().toString(), screen.shows("Phone number") && screen.texts().none { "9012345678" in it })
    }
}

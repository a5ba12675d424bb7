package com.jalvivio.belrara

import androidx.compose.ui.semantics.SemanticsActions
import org.junit.Assert.assertTrue
import org.junit.Test

/** J2: going back from the phone-number screen returns to the start and forgets the number typed. */
class PhoneBackTest : AppTest() {

    @Test
    fun backFromThePhoneScreenClearsTheNumber() {
        val screen = Screen.launchMain()
        screen.click("Continue with phone number")
        screen.type("Phone number", "9012345678")

        // The back button is the top bar's first control.
        screen.nodes().filter { it.config.contains(SemanticsActions.OnClick) && it.boundsInRoot.top < 200 }
            .minBy { it.boundsInRoot.left }.config[SemanticsActions.OnClick].action!!()
        assertTrue(screen.texts().toString(), screen.shows("Continue with Google"))

        screen.click("Continue with phone number")
        assertTrue(screen.texts().toString(), screen.shows("Phone number") && screen.texts().none { "9012345678" in it })
    }
}

package com.jalvivio.belrara

import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * J10: a signed-in user opens their profile from the home screen's avatar and sees their names,
 * then logs out from the settings.
 */
class ProfileTest : AppTest() {

    @Test
    fun avatarOpensMyProfileAndSettingsLogOut() {
        signInWithProfile()
        val screen = Screen.launchMain()
        assertTrue(screen.texts().toString(), screen.shows("Following"))

        screen.click("A")
        assertTrue(screen.texts().toString(), screen.shows("Profile") && screen.shows("Aiko"))

        screen.click("circleNextButton")
        screen.click("logoutButton")
        screen.click("Log out")
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertTrue(screen.texts().toString(), screen.shows("Continue with phone number"))
    }
}

/*
 * Goes through settings to account deletion and confirms with a second tap on the same label. It
 * checks that the app returns to the sign-up choice with no current user and no Users document.
 */
package com.jalvivio.belrara

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The account deleted from the settings' sheet is gone, and the app is back at sign-in. */
class DeleteAccountTest : AppTest() {

    @Test
    fun accountDeletedFromTheSettingsSheet() {
        val uid = signInWithProfile()
        val screen = Screen.launchMain()
        screen.click("A")
        screen.click("circleNextButton")
        screen.click("Other")
        screen.click("Delete account")
        // The second tap on the same label confirms in the dialog that the first tap opened.
        screen.click("Delete account")

        assertTrue(screen.texts().toString(), screen.shows("Continue with phone number"))
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertNull(FirebaseFirestore.getInstance().docs["Users/$uid"])
    }
}

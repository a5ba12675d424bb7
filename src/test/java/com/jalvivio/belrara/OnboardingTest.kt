/*
 * Signs in with a custom token but writes no profile, then walks the first-run screens: the name,
 * the display name, the permissions and the QR code. On home it reads the user's document by the
 * signed-in uid and expects the typed name as its displayName.
 */
package com.jalvivio.belrara

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.jalvivio.belrara.data.model.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A signed-in user without a profile goes through the first-run steps and lands on home. */
class OnboardingTest : AppTest() {

    @Test
    fun newUserNamesThemselvesAndReachesHome() {
        FirebaseAuth.getInstance().signInWithCustomToken("new-user")
        val screen = Screen.launchMain()
        screen.type("Your name", "Aiko")
        screen.click("Accept")
        assertTrue(screen.shows("Display name"))
        screen.click("Continue")
        assertTrue(screen.shows("Camera") && screen.shows("Contacts"))
        screen.click("Continue")
        assertTrue(screen.shows("Share your QR code"))
        screen.click("Done")

        assertTrue(screen.texts().toString(), screen.shows("Following"))
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        // get returns a Task; settle runs the looper so the task completes before its result is
        // read.
        val saved = FirebaseFirestore.getInstance().collection("Users").document(uid).get()
        screen.settle()
        assertEquals("Aiko", saved.result.toObject(User::class.java)?.displayName)
    }
}

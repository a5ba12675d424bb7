package com.jalvivio.belrara

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.jalvivio.belrara.data.model.User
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
        FirebaseAuth.getInstance().signInWithCustomToken("aiko")
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        FirebaseFirestore.getInstance().collection("Users").document(uid)
            .set(User(id = uid, uid = uid, username = "aiko", displayName = "Aiko"))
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

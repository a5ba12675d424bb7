/*
 * Walks one signed-in session from the home avatar to the profile, into Edit profile and out again
 * by logging out. A second user document is written first with the username that is typed later,
 * so the save collides with it. ShadowToast is reset just before the save, so only toasts raised
 * by that save are counted.
 */
package com.jalvivio.belrara

import androidx.activity.ComponentActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.jalvivio.belrara.data.model.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/**
 * A signed-in user opens their profile from the home screen's avatar and sees their names,
 * is told by one toast and the error dialog that a taken username can't be saved in Edit profile,
 * then logs out from the settings.
 */
class ProfileTest : AppTest() {

    @Test
    fun avatarOpensMyProfileAndSettingsLogOut() {
        signInWithProfile()
        // This document holds the username typed below, which is what makes the save fail.
        FirebaseFirestore.getInstance().collection("Users").document("ben").set(User(id = "ben", uid = "ben", username = "ben", displayName = "Ben"))
        val screen = Screen.launchMain()
        assertTrue(screen.texts().toString(), screen.shows("Following"))

        screen.click("A")
        assertTrue(screen.texts().toString(), screen.shows("Profile") && screen.shows("Aiko"))

        screen.click("circleNextButton")
        screen.click("gotoProfileEditButton")
        // The top bar's title stands clear of its Save button.
        val (title, save) = listOf("Edit profile", "Save").map { screen.node(it).boundsInRoot }
        // The width check guards against an unlaid title: with zero width, the left/right
        // comparison could pass without the title being shown.
        assertTrue("$title $save", title.width > 0 && save.left > title.right)
        ShadowToast.reset()
        screen.type("Username", "ben")
        screen.click("Save")
        // 200 frames, about 3.2 s of looper time at 16 ms each, let the failed save reach both the
        // toast and the dialog before either is read.
        screen.settle(200)
        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals("This username is already taken.", ShadowToast.getTextOfLatestToast())
        // The error dialog that the save's error handler asks for shows the same message.
        assertTrue(screen.texts().toString(), screen.shows("This username is already taken."))
        (screen.activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        screen.settle()

        screen.click("logoutButton")
        screen.click("Log out")
        // Logging out must leave FirebaseAuth with no current user and bring back the signed-out
        // start screen.
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertTrue(screen.texts().toString(), screen.shows("Continue with phone number"))
    }
}

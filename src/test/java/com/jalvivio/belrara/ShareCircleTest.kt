/*
 * Seeds one friend, grants notification and camera permissions, and goes from the camera through a
 * gallery pick to the share screen's friend picker. There it builds a circle containing that
 * friend and names it. The test then reads the single Widgets document written and checks its
 * name, owner and friend ids. The picker must show again with its specific-friends choice.
 */
package com.jalvivio.belrara

import android.Manifest
import com.google.firebase.firestore.FirebaseFirestore
import com.jalvivio.belrara.data.model.Friend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The share screen's friend picker makes a new circle of chosen friends in its own
 * sheet and comes back to the picker.
 */
class ShareCircleTest : AppTest() {

    @Test
    fun circleMadeFromTheFriendPicker() {
        val uid = signInWithProfile()
        FirebaseFirestore.getInstance().collection("Users").document(uid).collection("Friends").document("ben")
            .set(Friend(id = "ben", displayName = "Ben", username = "ben", friendRequestType = "friend"))
        // Both permissions are granted before launch, so the camera opens without a system prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.CAMERA)
        val screen = Screen.launchMain()
        screen.click("ImageVector@")
        screen.pickPhotoFromGallery()
        screen.click("Send")

        screen.click("Add")
        screen.click("Pick")
        screen.click("Ben")
        screen.click("Done")
        // The name field is found through its hint; the name typed there is the one stored as
        // widgetName.
        screen.type("Enter a name for your circle", "Family")
        screen.click("My friends")
        screen.click("Save")

        val docs = FirebaseFirestore.getInstance().docs
        // The circle's document is written after Save returns, so it is polled for rather than
        // read at once.
        assertTrue(screen.await { docs.keys.any { it.startsWith("Widgets/") } })
        assertEquals(listOf("Family", uid, listOf("ben")),
            docs.filterKeys { it.startsWith("Widgets/") }.values.single().let { listOf(it["widgetName"], it["ownerId"], it["friendIds"]) })
        assertTrue(screen.texts().toString(), screen.shows("Specific friends"))
    }
}

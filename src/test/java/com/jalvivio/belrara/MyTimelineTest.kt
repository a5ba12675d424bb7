/*
 * Writes one public photo of the signed-in user to their Timelines. It opens the calendar of all
 * memories from the profile, then that photo's day, and steps back twice. It then opens the photo
 * from the profile's photos tab and expects the user's own timeline, with its "All" filter, in
 * place of the profile. One back returns to the tab.
 */
package com.jalvivio.belrara

import androidx.activity.ComponentActivity
import com.google.firebase.firestore.FirebaseFirestore
import com.jalvivio.belrara.data.model.Photo
import java.time.LocalDate
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * My profile's memories open the calendar of all memories, whose days open their photos, and
 * a photo in its photos tab opens my timeline at that photo, over the profile.
 */
class MyTimelineTest : AppTest() {

    @Test
    fun memoriesOpenTheCalendarAndMyPhotoOpensMyTimeline() {
        val uid = signInWithProfile()
        val photo = Photo(id = "p1", senderId = uid, senderName = "Aiko", sendToType = "public", photoType = "photo")
        FirebaseFirestore.getInstance().collection("Users").document(uid).collection("Timelines").document("p1").set(photo)
        val screen = Screen.launchMain()
        // Presses back through the activity's OnBackPressedDispatcher, as the system back does. It
        // then settles, so the next check sees the screen that results.
        val back = { (screen.activity as ComponentActivity).onBackPressedDispatcher.onBackPressed(); screen.settle() }

        screen.click("A")
        screen.click("viewAllMyMemoriesButton")
        assertTrue(screen.texts().toString(), screen.shows("SUN") && !screen.texts().contains("Profile"))
        // The calendar's day with my photo opens that day's photos.
        screen.click("PhotoView")
        assertTrue(screen.texts().toString(), screen.shows(LocalDate.now().toString()) && screen.shows("PhotoView"))
        back()
        back()

        screen.click("Photos & videos")
        screen.click("PhotoView")
        assertTrue(screen.texts().toString(), screen.shows("A Me") && "All" in screen.texts() && "Profile" !in screen.texts())
        back()
        assertTrue(screen.texts().toString(), screen.shows("Photos & videos"))
    }
}

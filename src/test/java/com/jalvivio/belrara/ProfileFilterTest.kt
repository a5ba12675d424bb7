/*
 * Writes three timeline entries under the signed-in user, one for each send-to type, and opens the
 * profile's photos tab. It counts the rendered PhotoView nodes before and after choosing the "only
 * me" filter. The count must drop from 3 to 1, since only p2 has the "me" type.
 */
package com.jalvivio.belrara

import com.google.firebase.firestore.FirebaseFirestore
import com.jalvivio.belrara.data.model.Photo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** My photos tab shows all my photos, and with the "only me" filter only those sent to myself. */
class ProfileFilterTest : AppTest() {

    @Test
    fun onlyMeFilterKeepsThePhotosSentToMyself() {
        val uid = signInWithProfile()
        val db = FirebaseFirestore.getInstance()
        // The writes are not awaited here; the screen's await below polls for up to 10 s until all
        // three show.
        for ((id, sendToType) in listOf("p1" to "public", "p2" to "me", "p3" to "all-friends")) {
            db.collection("Users").document(uid).collection("Timelines").document(id)
                .set(Photo(id = id, senderId = uid, senderName = "Aiko", sendToType = sendToType, photoType = "photo"))
        }
        val screen = Screen.launchMain()
        screen.click("A")
        screen.click("Photos & videos")
        assertTrue(screen.await { screen.texts().count { it == "PhotoView" } == 3 })

        screen.click("Change")
        screen.click("😎 Only me")
        assertTrue(screen.texts().toString(), screen.await { screen.texts().count { it == "PhotoView" } == 1 })
        // The chosen label must now appear on exactly one node, so a choice list still open beside
        // the control would fail this.
        assertEquals(1, screen.texts().count { it == "😎 Only me" })
    }
}

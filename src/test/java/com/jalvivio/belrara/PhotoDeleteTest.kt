/*
 * Writes one public photo of the signed-in user to Photos and to their Timelines, then opens the
 * photo's action sheet and asks to delete it. It confirms in the dialog and waits until the
 * photo's Photos document is gone.
 */
package com.jalvivio.belrara

import com.google.firebase.firestore.FirebaseFirestore
import com.jalvivio.belrara.data.model.Photo
import org.junit.Assert.assertTrue
import org.junit.Test

/** My photo's action sheet deletes it once the deletion is confirmed. */
class PhotoDeleteTest : AppTest() {

    @Test
    fun myPhotoIsDeletedFromItsActionSheet() {
        val uid = signInWithProfile()
        val db = FirebaseFirestore.getInstance()
        val photo = Photo(id = "p1", senderId = uid, senderName = "Aiko", sendToType = "public", photoType = "photo")
        db.collection("Photos").document("p1").set(photo)
        db.collection("Users").document(uid).collection("Timelines").document("p1").set(photo)
        val screen = Screen.launchMain()

        screen.click("2131230925circleNextButton")
        screen.click("Delete")
        assertTrue(screen.texts().toString(), screen.shows("Delete this photo? This cannot be undone."))
        // This second Delete is the dialog's button; the first one opened the dialog.
        screen.click("Delete")

        assertTrue(screen.await { "Photos/p1" !in db.docs })
    }
}

package com.jalvivio.belrara

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import com.google.firebase.firestore.FirebaseFirestore
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * From the camera tab, whose ratio label switches it to 1:1, a photo picked from the gallery and
 * cropped is sent to the one friend picked of two, its only recipient; it is uploaded to Storage
 * and posted to Photos, the backend puts it on my timeline and on my friend's, and my profile shows
 * it (its calendar day and my photos), its picture loaded through the media proxy's URL.
 */
class PhotoShareTest : AppTest() {

    /** Whether a photo cell on screen draws the picked picture (most of its pixels are its colour). */
    private fun Screen.drawsPickedPicture(): Boolean {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        val near = { a: Int, b: Int -> Math.abs(a - b) < 16 }
        return nodes().filter { text(it) == "PhotoView" }.map { it.boundsInWindow }.any { cell ->
            val pixels = (cell.left.toInt() until cell.right.toInt()).flatMap { x -> (cell.top.toInt() until cell.bottom.toInt()).map { y -> bitmap.getPixel(x, y) } }
            pixels.count { near(Color.red(it), Color.red(Screen.PICKED_COLOR)) && near(Color.green(it), Color.green(Screen.PICKED_COLOR)) && near(Color.blue(it), Color.blue(Screen.PICKED_COLOR)) } > pixels.size / 2
        }
    }

    @Test
    fun galleryPhotoIsCroppedAndSent() {
        val uid = signInWithProfile()
        val db = FirebaseFirestore.getInstance()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.CAMERA)
        listOf("Mio", "Taro").forEach { mutualFriend(uid, it) }
        val screen = Screen.launchMain()
        screen.click("ImageVector@")
        // The ratio label switches the camera from 4:3 to 1:1.
        screen.click("MODE_4_3")
        assertTrue(screen.texts().toString(), screen.shows("MODE_1_1"))

        val photo = screen.sendPhotoFromGallery("Mio")
        assertEquals(listOf(uid, "photo", "specify-friends", listOf("mio")), listOf(photo["senderId"], photo["photoType"], photo["sendToType"], photo["memberIds"]))
        val uploaded = Uri.parse(Uri.parse(photo["imageURL"] as String).getQueryParameter("url")).path!!
        assertTrue(uploaded, File(uploaded).length() > 0)
        val id = db.docs.keys.single { it.startsWith("Photos/") }.substringAfter("/")
        assertTrue(db.docs.keys.toString(), screen.await { "Users/$uid/Timelines/$id" in db.docs && "Users/mio/Timelines/$id" in db.docs })

        screen.click("Done")
        screen.click("A")
        // Home, whose timeline draws the photo too, has gone once its list (scrollList) has.
        assertTrue(screen.texts().toString(), screen.await { "scrollList" !in screen.texts() && screen.drawsPickedPicture() })
        screen.click("Photos & videos")
        assertTrue(screen.texts().toString(), screen.await { screen.drawsPickedPicture() })
    }
}

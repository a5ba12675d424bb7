package com.jalvivio.belrara

import android.Manifest
import android.net.Uri
import com.google.firebase.firestore.FirebaseFirestore
import com.jalvivio.belrara.data.model.Friend
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * J4: from the camera tab, a photo picked from the gallery and cropped is sent; it is uploaded to
 * Storage and posted to Photos, with the one friend picked of two as its only recipient.
 */
class PhotoShareTest : AppTest() {

    @Test
    fun galleryPhotoIsCroppedAndSent() {
        val uid = signInWithProfile()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.CAMERA)
        val friends = FirebaseFirestore.getInstance().collection("Users").document(uid).collection("Friends")
        listOf("Mio", "Taro").forEach { friends.document(it.lowercase()).set(Friend(id = it.lowercase(), displayName = it, username = it.lowercase(), friendRequestType = "friend")) }
        val screen = Screen.launchMain()
        screen.click("ImageVector@")

        val photo = screen.sendPhotoFromGallery("Mio")
        assertEquals(listOf(uid, "photo", "specify-friends", listOf("mio")), listOf(photo["senderId"], photo["photoType"], photo["sendToType"], photo["memberIds"]))
        val uploaded = Uri.parse(Uri.parse(photo["imageURL"] as String).getQueryParameter("url")).path!!
        assertTrue(uploaded, File(uploaded).length() > 0)
    }
}

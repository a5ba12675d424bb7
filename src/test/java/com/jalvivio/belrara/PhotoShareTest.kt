package com.jalvivio.belrara

import android.Manifest
import android.net.Uri
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * J4: from the camera tab, a photo picked from the gallery and cropped is sent; it is uploaded to
 * Storage and posted to Photos.
 */
class PhotoShareTest : AppTest() {

    @Test
    fun galleryPhotoIsCroppedAndSent() {
        val uid = signInWithProfile()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.CAMERA)
        val screen = Screen.launchMain()
        screen.click("ImageVector@")

        val photo = screen.sendPhotoFromGallery()
        assertEquals(listOf(uid, "photo"), listOf(photo["senderId"], photo["photoType"]))
        val uploaded = Uri.parse(Uri.parse(photo["imageURL"] as String).getQueryParameter("url")).path!!
        assertTrue(uploaded, File(uploaded).length() > 0)
    }
}

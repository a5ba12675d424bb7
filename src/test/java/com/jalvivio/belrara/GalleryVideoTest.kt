package com.jalvivio.belrara

import android.Manifest
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J4: a video picked in the gallery is copied into the app's files and opens the video cropper. */
class GalleryVideoTest : AppTest() {

    @Test
    fun pickedVideoOpensTheCropperOnACopy() {
        signInWithProfile()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.CAMERA)
        val screen = Screen.launchMain()
        screen.click("ImageVector@")
        val clip = File(screen.activity.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(2048) { it.toByte() }) }

        screen.pickFromGallery(clip)

        assertTrue(screen.texts().toString(), screen.shows("✓") && screen.shows("✕"))
        val copies = screen.activity.cacheDir.listFiles()!!.filter { it.extension == "mp4" && it != clip }
        assertTrue(copies.toString(), copies.single().readBytes().contentEquals(clip.readBytes()))
    }
}

/*
 * Makes a two-second 320x240 clip with the ffmpeg command-line tool and gives it to the app
 * through the gallery picker. The test then confirms the crop, sends the clip and waits for a
 * Photos document of type "video". It probes the uploaded file's path with ffprobe, which must
 * report 240,240, the square crop of the clip's shorter side. ffmpeg and ffprobe must both be on
 * the machine's path, and the DeviceVideo shadows replace the surface view and the metadata
 * retriever.
 */
package com.jalvivio.belrara

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.firebase.firestore.FirebaseFirestore
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A video picked in the gallery is cropped (✓) and sent; ffmpeg crops and watermarks it, and
 * the result is uploaded and posted to Photos.
 */
@Config(shadows = [DeviceVideo.ShadowSurfaceViewWithSurface::class, DeviceVideo.ShadowRetrieverReadingFiles::class])
class GalleryVideoTest : AppTest() {

    @Test
    fun pickedVideoIsCroppedAndSent() {
        val uid = signInWithProfile()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.CAMERA)
        DeviceVideo.installDecoder()
        val screen = Screen.launchMain()
        screen.click("ImageVector@")
        val clip = File(screen.activity.cacheDir, "clip.mp4")
        // The lavfi input makes a test pattern, so no media file is needed. A non-zero exit code
        // fails the assertion that follows.
        val made = ProcessBuilder("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=duration=2:size=320x240:rate=15", "-pix_fmt", "yuv420p", clip.path)
            .inheritIO().start().waitFor()
        assertEquals("ffmpeg made the clip", 0, made)

        screen.pickFromGallery(clip)
        // ✓ opens once the player knows the clip's size.
        assertTrue("✓ stays off", screen.await { screen.node("✓").config.getOrNull(SemanticsProperties.Disabled) == null })
        screen.click("✓")
        screen.click("Send")
        screen.click("Send")

        val root = screen.activity.window.decorView
        val docs = FirebaseFirestore.getInstance().docs
        // Each poll draws the decor view into a bitmap so the UI keeps rendering while the send
        // runs. The wait ends once any Photos document exists.
        screen.await {
            root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
            docs.keys.any { it.startsWith("Photos/") }
        }
        // single fails unless exactly one post was made.
        val video = docs.filterKeys { it.startsWith("Photos/") }.values.single()
        assertEquals(listOf(uid, "video"), listOf(video["senderId"], video["photoType"]))
        // The upload is ffmpeg's square crop of the 320x240 clip, watermarked.
        val uploaded = Uri.parse(video["videoURL"] as String).path!!
        // csv=p=0 prints only the values, for example 240,240, with no section or key names.
        val probe = ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries", "stream=width,height", "-of", "csv=p=0", uploaded).start()
        assertEquals(uploaded, "240,240", probe.inputStream.reader().readText().trim())
    }
}

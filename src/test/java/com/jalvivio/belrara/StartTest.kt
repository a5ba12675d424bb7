/*
 * Launches signed out and draws the decor view into a bitmap of the same size. The bitmap is
 * written as PNG to target/start.png, relative to the working directory. The image is saved before
 * the assertion runs, so it exists even when the sign-in button check fails.
 */
package com.jalvivio.belrara

import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The start command (README "Start"): the application from the manifest, MainActivity
 * through the real graph, the signed-out start screen, saved as target/start.png.
 */
class StartTest : AppTest() {

    @Test
    fun startShowsTheSignedOutScreen() {
        val screen = Screen.launchMain()
        val root = screen.activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target").mkdirs()
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        assertTrue(screen.texts().toString(), screen.shows("Continue with phone number"))
    }
}

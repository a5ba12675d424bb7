package com.jalvivio.belrara

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.startup.InitializationProvider
import com.jalvivio.belrara.activity.MainActivity
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * The start command (README "Start"): the application from the manifest, MainActivity through the
 * real graph, and what it shows saved as target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun beforeTheApplication() = BackgroundFailures.install()
    }

    @Test
    fun startShowsTheFirstScreen() {
        // Robolectric creates a manifest's providers only when asked; the system starts this one
        // before any activity, and it runs the start-up initializers (WorkManager's among them).
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.jalvivio.belrara.androidx-startup")
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            ShadowLooper.idleMainLooper()
            val root = controller.get().window.decorView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File("target").mkdirs()
            File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            assertTrue(root.width > 0)
        }
        BackgroundFailures.assertNone()
    }
}

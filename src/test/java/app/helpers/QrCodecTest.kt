/*
 * Encodes a profile link as a QR bitmap and decodes it back, expecting the same text. It also
 * checks that decoding a plain blank bitmap returns an empty string instead of throwing. Native
 * graphics mode makes real pixels get drawn and read back.
 */
package app.helpers

import android.app.Application
import android.graphics.Bitmap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class)
class QrCodecTest {

    @Test
    fun myProfileLinkSurvivesTheQrRoundTrip() {
        val link = ProfileLinks.profileUrl("mia.")
        val bitmap = QrCodec.createQrBitmap(300, link)

        assertEquals(link, QrCodec.QrDecoder.decodeQrBitmap(bitmap))
    }

    @Test
    fun aPictureWithNoCodeDecodesToNothing() {
        val blank = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)

        assertEquals("", QrCodec.QrDecoder.decodeQrBitmap(blank))
    }
}

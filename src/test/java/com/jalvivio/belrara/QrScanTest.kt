/*
 * Opens the friends screen's QR scanner from a link and answers its picture request with a PNG.
 * The PNG holds a QR code of another user's profile URL. Decoding it must end on that user's
 * profile, shown by its Follow button and photos tab.
 */
package com.jalvivio.belrara

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import app.helpers.ProfileLinks
import app.helpers.QrCodec
import com.google.firebase.firestore.FirebaseFirestore
import com.jalvivio.belrara.data.model.User
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** A picture of a friend's QR code, picked in the scanner, opens that friend's profile. */
class QrScanTest : AppTest() {

    @Test
    fun scannedPictureOpensTheProfile() {
        signInWithProfile()
        FirebaseFirestore.getInstance().collection("Users").document("ben").set(User(id = "ben", uid = "ben", username = "ben", displayName = "Ben"))
        val screen = Screen.launchLink("https://belrara.app/open?screen=friends")
        screen.click("QR code")
        screen.click("Scan a QR code")

        // The picture picker is the top bar's last control; the system picker answers with the code's picture.
        screen.clickTopBarControl(last = true)
        // The picture is written into the activity's cache directory, and a file URI to it is
        // handed back as the picker's answer.
        val picture = File(screen.activity.cacheDir, "qr.png")
        // The code is drawn at 300 px and stored as PNG, a lossless format, so the pixels the
        // scanner decodes are exactly those encoded.
        picture.outputStream().use { QrCodec.createQrBitmap(300, ProfileLinks.profileUrl("ben")).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val activity = shadowOf(screen.activity)
        // The intent the scanner started for a result is answered with RESULT_OK and the file URI
        // as its data.
        activity.receiveResult(activity.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))

        assertTrue(screen.texts().toString(), screen.shows("Follow") && screen.shows("Photos & videos"))
    }
}

package com.jalvivio.belrara

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.canhub.cropper.CropImage
import com.google.firebase.firestore.FirebaseFirestore
import com.jalvivio.belrara.constants.DailyChallengeType
import com.jalvivio.belrara.data.model.DailyChallenge
import java.io.File
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * J13 and J4: today's challenge, taken from the challenge tab, opens the camera in challenge mode;
 * the photo sent from there is posted to the challenge.
 */
class TodayChallengeTest : AppTest() {

    @Test
    fun photoTakenForTodaysChallengeIsPostedToIt() {
        val uid = signInWithProfile()
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.CAMERA)
        val picked = Uri.fromFile(File(context.cacheDir, "picked.png").apply {
            outputStream().use { Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        })
        val today = LocalDate.now().toString()
        FirebaseFirestore.getInstance().collection("DailyChallenges").document(today).set(DailyChallenge(id = today, challengeDay = today,
            challengeEndHour = 24, challengeType = DailyChallengeType.POST, messages = mapOf("en" to "Show us the sky")))
        val screen = Screen.launchMain()
        screen.click("Challenge")
        screen.click("takeChallenge")

        // The gallery control is the one left of the capture button; the picker and the cropper answer as the system would.
        val capture = screen.node("cameraCaptureButton").boundsInRoot
        screen.nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInRoot.right <= capture.left && Math.abs(it.boundsInRoot.center.y - capture.center.y) < 40 }
            .maxBy { it.boundsInRoot.left }.config[SemanticsActions.OnClick].action!!()
        screen.settle()
        val activity = shadowOf(screen.activity)
        activity.receiveResult(activity.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(picked))
        screen.settle()
        val cropped = CropImage.ActivityResult(picked, picked, null, floatArrayOf(), Rect(), 0, Rect(), 1)
        activity.receiveResult(activity.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, cropped))
        screen.settle()

        screen.click("Send")
        screen.click("Send")
        // The sent image is drawn from the edited photo on the next frame, which the host draws here.
        val root = screen.activity.window.decorView
        screen.await {
            root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
            FirebaseFirestore.getInstance().docs.keys.any { it.startsWith("Photos/") }
        }

        val photo = FirebaseFirestore.getInstance().docs.filterKeys { it.startsWith("Photos/") }.values.single()
        assertEquals(listOf(uid, today, mapOf("en" to "Show us the sky")), listOf(photo["senderId"], photo["challengeId"], photo["challengeMessages"]))
    }
}

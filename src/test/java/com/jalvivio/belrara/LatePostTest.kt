/*
 * Seeds today's and yesterday's daily challenges with end hour 24, opens yesterday's from the
 * challenge tab and watches the ad twice. After the first ad the camera opens, and the activity's
 * PastChallengesViewModel names yesterday's challenge as the target of the late post. After the
 * second ad a photo is sent from the gallery, and its document's challengeId must be yesterday's.
 * The last check also requires that the message shows without a leftover {challengeMessage}
 * placeholder.
 */
package com.jalvivio.belrara

import android.Manifest
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import app.timeline.viewmodel.PastChallengesViewModel
import com.google.firebase.firestore.FirebaseFirestore
import com.jalvivio.belrara.constants.DailyChallengeType
import com.jalvivio.belrara.data.model.DailyChallenge
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The challenge tab shows today's challenge and yesterday's (an '&' in its message), which is
 * opened whole; after a rewarded ad the camera opens to post late to it, and its close button
 * leaves it. After the ad again, a photo is sent to it late, and Done returns to its timeline.
 */
class LatePostTest : AppTest() {

    @Test
    fun pastChallengeTakesALatePostAfterTheAd() {
        signInWithProfile()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.CAMERA)
        // LocalDate.toString gives the yyyy-MM-dd form, which serves as both the document id and
        // challengeDay.
        val today = LocalDate.now().toString()
        val yesterday = LocalDate.now().minusDays(1).toString()
        val challenges = FirebaseFirestore.getInstance().collection("DailyChallenges")
        challenges.document(today).set(DailyChallenge(id = today, challengeDay = today, challengeEndHour = 24,
            challengeType = DailyChallengeType.POST, messages = mapOf("en" to "Show us the sky")))
        challenges.document(yesterday).set(DailyChallenge(id = yesterday, challengeDay = yesterday, challengeEndHour = 24,
            challengeType = DailyChallengeType.POST, messages = mapOf("en" to "Show us a tree & its leaves"), previewImageURL = "file:///tree.png"))
        val screen = Screen.launchMain()

        screen.click("Challenge")
        assertTrue(screen.texts().toString(), screen.shows("Show us the sky"))
        screen.click("Show us a tree & its leaves")
        screen.click("View & share")
        screen.click("Watch ad")

        assertTrue(screen.texts().toString(), screen.shows("cameraCaptureButton"))
        // ViewModelProvider on the activity returns the instance scoped to that activity, creating
        // one if none exists, so the test reads that state directly.
        val pastChallenges = ViewModelProvider(screen.activity as ComponentActivity)[PastChallengesViewModel::class.java]
        assertEquals(yesterday, pastChallenges.pastChallengeDataHolder.stateView.value.globalLatePostChallengeId)

        // The camera's close button leaves it.
        screen.click("2131230908circleNextButton")
        assertTrue(screen.texts().toString(), screen.await { screen.texts().none { "cameraCaptureButton" in it } })

        screen.click("View & share")
        screen.click("Watch ad")
        // The returned fields are those of the posted photo document.
        assertEquals(yesterday, screen.sendPhotoFromGallery()["challengeId"])
        screen.click("Done")
        assertTrue(screen.texts().toString(), screen.shows("Show us a tree & its leaves") && screen.texts().none { "{challengeMessage}" in it })
    }
}

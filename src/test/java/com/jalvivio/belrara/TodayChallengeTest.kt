/*
 * Switches the default locale to Egyptian Arabic with Arabic-Indic digits and writes today's
 * challenge keyed by the ISO date. It takes the challenge from its tab and sends a gallery photo.
 * The single Photos document must carry the sender, the message map and, as challengeId, the same
 * ISO date. A date written in the locale's digits would fail that comparison.
 */
package com.jalvivio.belrara

import android.Manifest
import com.google.firebase.firestore.FirebaseFirestore
import com.jalvivio.belrara.constants.DailyChallengeType
import com.jalvivio.belrara.data.model.DailyChallenge
import java.time.LocalDate
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Today's challenge, taken from the challenge tab on a phone whose language writes
 * other digits, opens the camera in challenge mode; the photo sent from there is posted to the
 * challenge.
 */
class TodayChallengeTest : AppTest() {

    @Test
    fun photoTakenForTodaysChallengeIsPostedToIt() {
        val uid = signInWithProfile()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.CAMERA)
        // Taken before the locale changes; LocalDate.toString is ISO-8601 with ASCII digits in any
        // locale anyway.
        val today = LocalDate.now().toString()
        // The phone's language writes its own digits; challenge days stay in ASCII digits.
        Locale.setDefault(Locale.forLanguageTag("ar-EG-u-nu-arab"))
        FirebaseFirestore.getInstance().collection("DailyChallenges").document(today).set(DailyChallenge(id = today, challengeDay = today,
            challengeEndHour = 24, challengeType = DailyChallengeType.POST, messages = mapOf("en" to "Show us the sky")))
        val screen = Screen.launchMain()
        screen.click("Challenge")
        screen.click("takeChallenge")

        val photo = screen.sendPhotoFromGallery()
        assertEquals(listOf(uid, today, mapOf("en" to "Show us the sky")), listOf(photo["senderId"], photo["challengeId"], photo["challengeMessages"]))
    }
}

/*
 * Seeds a post challenge that starts tomorrow, launches signed in and waits until the app
 * schedules an alarm. It then fires that alarm's PendingIntent by hand, drains the main looper so
 * the receiver runs, and checks that the single posted notification carries the challenge's
 * English title.
 */
package com.jalvivio.belrara

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import com.google.firebase.firestore.FirebaseFirestore
import com.jalvivio.belrara.data.model.DailyChallenge
import com.jalvivio.belrara.constants.DailyChallengeType
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A signed-in start schedules tomorrow's challenge reminder; the alarm posts the notification. */
class ChallengeReminderTest : AppTest() {

    @Test
    fun tomorrowsChallengeIsRemindedByAnAlarm() {
        signInWithProfile()
        val db = FirebaseFirestore.getInstance()
        db.collection("DailyChallenges").document("c1").set(
            DailyChallenge(id = "c1", challengeDay = LocalDate.now().plusDays(1).toString(), challengeStartHour = 9,
                challengeType = DailyChallengeType.POST, titles = mapOf("en" to "Sky today"), messages = mapOf("en" to "Show us the sky"))
        )

        val screen = Screen.launchMain()

        val context = RuntimeEnvironment.getApplication()
        val alarmManager = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        screen.await { alarmManager.scheduledAlarms.isNotEmpty() }
        val alarms = alarmManager.scheduledAlarms
        // Exactly one alarm is expected, so a duplicate schedule at start-up fails here.
        assertEquals(1, alarms.size)
        alarms.single().operation!!.send()
        // send only queues the broadcast; idling the main looper delivers it, so the notification
        // exists before it is read.
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        val posted = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        // android.title is the extras key under which Notification stores the content title.
        assertEquals("Sky today", posted.single().extras.getString("android.title"))
    }
}

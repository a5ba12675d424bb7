/*
 * Turns each daily-challenge alarm broadcast into a notification. It ensures the channel exists
 * and builds a MainActivity launch intent from the alarm's action and extras. That intent is
 * wrapped in a PendingIntent. The notification is posted under an id derived from the alarm
 * intent's own action.
 */
package com.jalvivio.belrara.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.jalvivio.belrara.R
import com.jalvivio.belrara.activity.MainActivity

/**
 * Used when the alarm names no channel.
 */
private const val DEFAULT_CHANNEL_ID = "daily_challenge"

/**
 * Fired by the daily-challenge alarms: posts the reminder notification, whose tap opens
 * MainActivity with the launch action and extras that the alarm carried.
 */
class LocalPushNotificationAlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val channelId = intent.getStringExtra("EXTRA_LAUNCH_INTENT_CHANNEL_ID") ?: DEFAULT_CHANNEL_ID
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from API level O; earlier versions post without
        // creating one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists adds no second channel, so doing this on
            // every alarm adds nothing new.
            manager.createNotificationChannel(
                NotificationChannel(
                    channelId,
                    context.getString(R.string.lbl_daily_challenge_notification),
                    NotificationManager.IMPORTANCE_HIGH
                )
            )
        }

        val launchIntent = Intent(context, MainActivity::class.java).apply {
            // A missing action extra leaves the launch intent with no action.
            action = intent.getStringExtra("EXTRA_LAUNCH_INTENT_ACTION")
            // All of the alarm's extras, including the channel, title and text keys, are passed on
            // to MainActivity.
            intent.extras?.let { putExtras(it) }
            // NEW_TASK is needed to start an activity from a receiver's context; CLEAR_TOP removes
            // activities above an existing MainActivity instead of stacking another one.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        // Intents that differ only in extras share one PendingIntent, so FLAG_UPDATE_CURRENT gives
        // that PendingIntent this alarm's extras.
        val contentIntent = PendingIntent.getActivity(
            context,
            0,
            launchIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // Auto-cancel removes the notification once it is tapped; a missing title or text extra
        // leaves that line empty.
        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_launcher)
            .setContentTitle(intent.getStringExtra("EXTRA_LAUNCH_INTENT_TITLE"))
            .setContentText(intent.getStringExtra("EXTRA_LAUNCH_INTENT_TEXT"))
            .setAutoCancel(true)
            .setContentIntent(contentIntent)
            .build()
        // The action is unique per challenge, so each day's reminder replaces only its own.
        manager.notify(intent.action.hashCode(), notification)
    }
}

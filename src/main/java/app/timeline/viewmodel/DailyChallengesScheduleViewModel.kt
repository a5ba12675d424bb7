/*
 * Schedules and cancels alarms that fire a broadcast to LocalPushNotificationAlarmReceiver, one
 * for each daily challenge over the next four days. scheduleNotificationNextDays builds the date
 * strings for tomorrow through four days ahead and asks dailyChallengesUseCase for those days'
 * challenges. It then registers one alarm per challenge at a quarter past its start hour and
 * records a schedule timestamp that throttles repeat runs. cancelScheduledNotifications builds the
 * same four dates and cancels alarms keyed both by those date strings and by the loaded
 * challenges' ids. An alarm is identified only by the receiver class and the action built from the
 * challenge id, so registering and cancelling must build that action the same way.
 */
package app.timeline.viewmodel

import app.friend.data.logd

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.lifecycle.viewModelScope
import com.jalvivio.belrara.constants.DailyChallengeType
import com.jalvivio.belrara.data.model.DailyChallenge
import com.jalvivio.belrara.notification.LocalPushNotificationAlarmReceiver
import dagger.hilt.android.lifecycle.HiltViewModel
import dailychallenge.DailyChallengesUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import permissions.viewmodel.BaseViewModel

@HiltViewModel
class DailyChallengesScheduleViewModel @Inject constructor(
    private val dailyChallengesUseCase: DailyChallengesUseCase,
) : BaseViewModel() {
    private val TAG by lazy { "DailyChallengesScheduleViewModel" }

    /**
     * Adds the instance hash to the tag so the init and onCleared logs of different instances can
     * be told apart.
     */
    private val msg get() = "$TAG-${hashCode()}"

    init {
        logd(tag = TAG, "Initialize: $msg")
    }

    override fun onCleared() {
        super.onCleared()
        logd(tag = TAG, "De-initialization: $msg")
    }

    /**
     * Runs on the IO dispatcher and returns at once, so alarms may still be pending when the
     * caller continues.
     */
    fun cancelScheduledNotifications(context: Context) {
        logd(tag = TAG, "cancelScheduledNotifications")
        viewModelScope.launch(Dispatchers.IO) {
            val formatter = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd")
            // For offsets 1 to 4, today D gives D+1 through D+4 as yyyy-MM-dd strings, and today
            // itself is never included.
            val nextDays = (1..4).map { dayOffset ->
                val date = java.time.LocalDate.now().plusDays(dayOffset.toLong())
                date.format(formatter)
            }

            // This first pass treats each date string as a challenge id, which covers challenges
            // whose id equals their day without waiting for the load.
            nextDays.forEach { challId ->
                cancelAlarmForNotification(context = context, challId)
            }
            // Challenges whose id is not their day are looked up by day and cancelled by id.
            dailyChallengesUseCase.loadNextDaysChallenge(nextDays, { challList ->
                challList?.forEach { chall ->
                    cancelAlarmForNotification(context = context, chall.id)
                }
            })
        }
    }

    /**
     * Rebuilds an intent with the same receiver class, action and request code 1 as
     * registerAlarmForNotification, because AlarmManager matches the alarm to cancel by the
     * intent's filter (action and component), not by its extras.
     */
    private fun cancelAlarmForNotification(context: Context, challengeId: String) {
        logd(tag = "LocalPushNotificationManager", "cancelAlarmForNotification $challengeId")
        val mgr = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, LocalPushNotificationAlarmReceiver::class.java).apply {
            action = "ACTION_NOTIFY_DAILY_CHALLENGE_${challengeId}"
        }

        val pendingIntent = PendingIntent.getBroadcast(
            context,
            1,
            intent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )

        mgr.cancel(pendingIntent)
    }

    /**
     * Replaces any alarm with the same action by cancelling it and then setting a new one, so a
     * challenge id has at most one pending alarm from this code.
     */
    private fun registerAlarmForNotification(
        context: Context,
        notificationIdentifier: String,
        title: String?,
        message: String?,
        triggerAtMillis: Long,
        launchIntentAction: String,
        launchIntentExtra: Map<String, String>,
    ) {
        logd(tag = "LocalPushNotificationManager", "registerAlarmForNotification $notificationIdentifier")
        val intent = Intent(context, LocalPushNotificationAlarmReceiver::class.java).apply {
            action = "ACTION_NOTIFY_DAILY_CHALLENGE_${notificationIdentifier}"
            putExtra("EXTRA_LAUNCH_INTENT_ACTION", launchIntentAction)
            // The channel id extra is always sent as null, so the receiver gets no channel from
            // here.
            putExtra("EXTRA_LAUNCH_INTENT_CHANNEL_ID", null as String?)
            putExtra("EXTRA_LAUNCH_INTENT_TITLE", title)
            putExtra("EXTRA_LAUNCH_INTENT_TEXT", message)
            // The caller's extras are added last, so a key matching one of the fixed extra names
            // overwrites it.
            launchIntentExtra.forEach { (key, value) -> putExtra(key, value) }
        }

        val pendingIntent = PendingIntent.getBroadcast(
            context,
            1,
            intent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )

        val mgr = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        mgr.cancel(pendingIntent)
        // canScheduleExactAlarms exists only from API level 31 (S); the short-circuit keeps it
        // from being called on older devices, which always take the inexact branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && mgr.canScheduleExactAlarms()) {
            logd(tag = "LocalPushNotificationManager", "canScheduleExactAlarms - setAlarmClock triggerAt=$triggerAtMillis")
            mgr.setExact(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent)
        } else {
            logd(tag = "LocalPushNotificationManager", "can NOT ScheduleExactAlarms - set normal alarm triggerAt=$triggerAtMillis")
            mgr.set(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent)
        }
    }

    /**
     * Unless isForce is true, a run within 30 minutes of the last recorded schedule does nothing.
     */
    fun scheduleNotificationNextDays(context: Context, isForce: Boolean = false) {
        if (!isForce) {
            val secondsFromLast = app.helpers.DateHelpers.TimeFormatter.secondsUntilNow(
                this.commonShareDataStore.getLocalDailyChallengeScheduleTimestamp(),
                false,
            )

            // The elapsed seconds are turned into minutes, so 1800 seconds (30 minutes) is still
            // skipped while 3600 seconds (60 minutes) goes on to schedule.
            if (secondsFromLast / 60 <= 30) {
                // Skip if just scheduled
                logd(tag = TAG, "scheduleNotificationNextDays skipped")
                return
            }
        }

        viewModelScope.launch(Dispatchers.IO) {
            logd(tag = TAG, "scheduleNotificationNextDays")
            val scheduleNextDaysCallback: (List<DailyChallenge>?) -> Unit = { challList ->
                challList?.forEach { chall ->
                    if (chall == null) return@forEach
                    // challengeDay must be in yyyy-MM-dd form; fewer than three parts or a
                    // non-numeric part throws here and stops the remaining challenges in this
                    // list.
                    val chall_datepart = chall.challengeDay.split("-")
                    val chall_year = chall_datepart[0].toInt()
                    val chall_month = chall_datepart[1].toInt()
                    val chall_dayofmonth = chall_datepart[2].toInt()

                    // The trigger is minute 15 of the challenge's start hour in the device's time
                    // zone, turned into epoch milliseconds; a start hour of 9 fires at 09:15 local
                    // time.
                    val notificationTrigger = java.time.LocalDateTime.of(chall_year, chall_month, chall_dayofmonth,
                        chall.challengeStartHour,15, 0).atZone(java.time.ZoneId.systemDefault())
                        .toEpochSecond() * 1000
                    val logmsg = "set alarm for daily challenge notification at $chall_year-$chall_month-$chall_dayofmonth:${chall.challengeStartHour}:15:0"
                    logd(tag = TAG, logmsg)

                    // Each challenge's id becomes its alarm identity, which is the same id
                    // cancelScheduledNotifications passes for the loaded challenges.
                    registerAlarmForNotification(
                        context = context,
                        notificationIdentifier = chall.id,  // challenge ID is notificationId as well
                        title = chall.title,
                        message = chall.message,
                        triggerAtMillis = notificationTrigger,
                        launchIntentAction = "ACTION_DAILY_CHALLENGE_NOTIFICATION_CLICK_${chall.id}",
                        launchIntentExtra = mapOf(
                            "activityType" to when (chall.challengeType) {
                                // Only POST challenges get an activity type; every other type
                                // sends an empty string.
                                DailyChallengeType.POST -> "DAILY_CHALLENGE_POST"
                                else -> {""}
                            }
                        )
                    )

                    // The timestamp is written once per scheduled challenge, so a null or empty
                    // result leaves it unchanged and the next call is not throttled.
                    commonShareDataStore.setLocalDailyChallengeScheduleTimestamp(System.currentTimeMillis())
                }
            }

            logd(tag = TAG, "loadNextDaysChallenge")
            val formatter = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd")
            val nextDays = (1..4).map { dayOffset ->
                val date = java.time.LocalDate.now().plusDays(dayOffset.toLong())
                date.format(formatter)
            }

            // The load starts in a child coroutine of the same scope, so it is cancelled along
            // with the view model.
            viewModelScope.launch(Dispatchers.IO)  {
                dailyChallengesUseCase.loadNextDaysChallenge(nextDays, { ids ->
                    logd(tag = TAG, "loadNextDaysChallenge loaded $ids")
                    scheduleNextDaysCallback(ids)
                })
            }
        }
    }

}

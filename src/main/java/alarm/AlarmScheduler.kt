/*
 * Schedules and cancels wall-clock alarms that start SystemAlarmService with a delay-met action
 * for one generation of a work item. setAlarm first resolves an integer id for the work's
 * generational id from the database, creating and storing one on first use. If an id was already
 * stored, it cancels the alarm registered under that id before setting the new one. setAlarm and
 * cancelAlarm build the same service intent and use the id as the PendingIntent request code, so
 * an alarm set by one can be found and cancelled by the other.
 */
package alarm

import androidx.work.Logger

import androidx.work.impl.model.SystemIdInfo
import androidx.work.impl.model.WorkGenerationalId

import androidx.work.impl.utils.IdGenerator

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.work.impl.WorkDatabase
import androidx.work.impl.background.systemalarm.CommandHandler
import androidx.work.impl.background.systemalarm.SystemAlarmService

object AlarmScheduler {

    const val DEFAULT_ALARM_ID = 0

    init {
        Logger.tagWithPrefix("Alarms")
    }

    /**
     * Sets alarm for the passed work spec id at the given work next execution time
     *
     * @param triggerAtMillis in system clock's current time time in ms
     */
    @JvmStatic
    fun setAlarm(
        context: Context,
        database: WorkDatabase,
        workGenerationalId: WorkGenerationalId,
        triggerAtMillis: Long
    ) {
        val systemIdInfoDao = database.systemIdInfoDao()
        val jobId: Int
        // A stored row means an alarm id was already assigned; reusing it keeps the PendingIntent
        // identity the same across reschedules.
        val info = systemIdInfoDao.getSystemIdInfo(workGenerationalId)
        if (info != null) {
            jobId = info.systemId
            cancelAlarm(context, workGenerationalId, jobId)
        } else {
            // The new id is stored right away, so the next setAlarm call for this generational id
            // takes the reuse branch above.
            val idGenerator = IdGenerator(database)
            jobId = idGenerator.nextAlarmManagerId()
            val systemIdInfo = SystemIdInfo(
                workGenerationalId.workSpecId,
                workGenerationalId.generation,
                jobId
            )
            systemIdInfoDao.insertSystemIdInfo(systemIdInfo)
        }
        setExactAlarm(context, workGenerationalId, jobId, triggerAtMillis)
    }

    /**
     * Builds the PendingIntent keyed by jobId and hands it to AlarmManager as an RTC_WAKEUP alarm,
     * which fires at an absolute wall-clock time and wakes the device. For example,
     * triggerAtMillis = System.currentTimeMillis() + 60_000 fires about a minute later. If the
     * alarm service is unavailable, nothing is scheduled and no error is raised.
     */
    private fun setExactAlarm(
        context: Context,
        workGenerationalId: WorkGenerationalId,
        jobId: Int,
        triggerAtMillis: Long
    ) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
        val intent = Intent(context, SystemAlarmService::class.java)
        intent.setAction("ACTION_DELAY_MET")
        intent.putExtra("KEY_WORKSPEC_ID", workGenerationalId.workSpecId)
            .putExtra("KEY_WORKSPEC_GENERATION", workGenerationalId.generation)
        // FLAG_UPDATE_CURRENT replaces the extras of a matching pending intent, so a reschedule
        // carries the current work spec id and generation. FLAG_IMMUTABLE is required for pending
        // intents on recent Android versions.
        val pendingIntent = PendingIntent.getService(
            context, jobId, intent, PendingIntent.FLAG_UPDATE_CURRENT or
                PendingIntent.FLAG_IMMUTABLE
        )
        if (alarmManager != null) {
            ExactAlarmSetter.setExact(
                alarmManager, AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent
            )
        }
    }

    /**
     * Cancels alarm for the passed work spec id
     */
    @JvmStatic
    fun cancelAlarm(
        context: Context,
        workGenerationalId: WorkGenerationalId,
        alarmId: Int
    ) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
        val intent = Intent(context, SystemAlarmService::class.java)
        intent.setAction("ACTION_DELAY_MET")
        intent.putExtra("KEY_WORKSPEC_ID", workGenerationalId.workSpecId)
            .putExtra("KEY_WORKSPEC_GENERATION", workGenerationalId.generation)
        // FLAG_NO_CREATE returns null instead of creating an intent when no matching one exists,
        // so cancelling work that never had an alarm does nothing. Matching uses the request code,
        // action and component; extras are ignored.
        val pendingIntent = PendingIntent.getService(
            context, alarmId, intent,
            PendingIntent.FLAG_NO_CREATE or
                PendingIntent.FLAG_IMMUTABLE
        )

        if (pendingIntent != null && alarmManager != null) {
            Logger.get()
            workGenerationalId.toString()
            alarmManager.cancel(pendingIntent)
        }
    }

    /**
     * Wraps the alarm manager setExact method
     */

    object ExactAlarmSetter {
        /**
         * Sets an exact, non-batched alarm of the given type at the given time.
         */
        @JvmStatic
        fun setExact(
            alarmManager: AlarmManager,
            type: Int,
            triggerAtMillis: Long,
            pendingIntent: PendingIntent
        ) {
            alarmManager.setExact(type, triggerAtMillis, pendingIntent)
        }
    }
}

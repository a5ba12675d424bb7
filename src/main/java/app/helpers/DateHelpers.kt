/*
 * TimeFormatter does arithmetic and formatting on epoch-millisecond Doubles against the device
 * clock and default time zone. DateHelpers exposes that same object under two property names,
 * forwards three of its calls, and adds the Sunday-first weekday order used for calendar columns.
 * DateHelpers keeps no state of its own: every call reads the current time or the Calendar passed
 * in, so results change with the clock and the calendar's zone.
 */
package app.helpers

import android.content.Context
import android.text.format.DateUtils
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Time arithmetic on the app's timestamps, which are epoch milliseconds (as Double).
 */
object TimeFormatter {
    /**
     * Whole seconds from now until [timeMillis] when [untilTime], else from [timeMillis] until
     * now; negative when the time lies on the other side of now.
     */
    fun secondsUntilNow(timeMillis: Double, untilTime: Boolean): Long {
        // Converts to seconds as a Double. For a time 90,500 ms ahead, diff is 90.5, so untilTime
        // gives 90 and !untilTime gives -90.
        val diff = (timeMillis - System.currentTimeMillis()) / 1000.0
        // toLong truncates toward zero, so fractions are dropped on both sides of now.
        return (if (untilTime) diff else -diff).toLong()
    }

    /** Today as yyyy-MM-dd. */
    fun currentDateString(): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

    /**
     * The clone leaves the caller's Calendar untouched. The result is midnight in that calendar's
     * time zone.
     */
    fun startOfDayMillis(date: Calendar): Double = (date.clone() as Calendar).apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis.toDouble()

    /**
     * The day's last millisecond, 23:59:59.999, so a start-to-end range with both ends included
     * covers the whole day.
     */
    fun endOfDayMillis(date: Calendar): Double = (date.clone() as Calendar).apply {
        set(Calendar.HOUR_OF_DAY, 23)
        set(Calendar.MINUTE, 59)
        set(Calendar.SECOND, 59)
        set(Calendar.MILLISECOND, 999)
    }.timeInMillis.toDouble()

    /** A length of time in seconds as H:MM:SS or MM:SS. */
    fun formatDuration(seconds: Double, context: Context): String =
        DateUtils.formatElapsedTime(seconds.toLong())

    /** How long ago [timestampMillis] was, e.g. "5 minutes ago". */
    fun format(timestampMillis: Double, context: Context): String =
        DateUtils.getRelativeTimeSpanString(
            timestampMillis.toLong(), System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS
        ).toString()
}

object DateHelpers {
    /**
     * Both properties refer to the same object. Without the JvmName, both getters would be named
     * getTimeFormatter on the JVM and clash.
     */
    @Suppress("PropertyName")
    @get:JvmName("getTimeFormatterObject")
    val TimeFormatter = app.helpers.TimeFormatter
    val timeFormatter = app.helpers.TimeFormatter

    /** The calendar's columns, Sunday first. */
    val weekDays = listOf(
        DayOfWeek.SUNDAY, DayOfWeek.MONDAY, DayOfWeek.TUESDAY, DayOfWeek.WEDNESDAY,
        DayOfWeek.THURSDAY, DayOfWeek.FRIDAY, DayOfWeek.SATURDAY,
    )

    /**
     * Forwards to TimeFormatter; formatDuration gives MM:SS under an hour and H:MM:SS from an hour
     * up, after dropping fractions of a second.
     */
    fun secondsUntilNow(timeMillis: Double, untilTime: Boolean) = timeFormatter.secondsUntilNow(timeMillis, untilTime)

    fun formatDuration(seconds: Double, context: Context) = timeFormatter.formatDuration(seconds, context)

    /**
     * Uses MINUTE_IN_MILLIS as the smallest unit, so the text never reports seconds.
     */
    fun format(timestampMillis: Double, context: Context) = timeFormatter.format(timestampMillis, context)
}

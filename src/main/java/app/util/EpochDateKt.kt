package app.util

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.TimeZone

/**
 * Конвертирует из миллисекунд эпохи в [LocalDateTime] a затем в [LocalDate]
 */
fun Double.toLocalDate() : LocalDate {
    // The double is truncated to whole milliseconds and read in the device's default time zone.
    return  LocalDateTime.ofInstant(Instant.ofEpochMilli(this.toLong()), TimeZone.getDefault().toZoneId()).toLocalDate()
}

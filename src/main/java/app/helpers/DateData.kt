package app.helpers

import java.time.DayOfWeek
import java.time.LocalDate

/** A day and its day of the week. */
data class DateData(val date: LocalDate, val dayOfWeek: DayOfWeek)

/*
 * Holds a pass-through LocalDate mapping that returns its argument unchanged.
 */
package app.calendar

import java.time.LocalDate

private object CalendarDateIdentity {
    val IDENTITY: (LocalDate) -> LocalDate = { it }
}

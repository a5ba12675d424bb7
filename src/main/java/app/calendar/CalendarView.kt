/*
 * Draws one calendar month as a titled grid: a localized weekday header, then rows of day cells.
 * MonthGrid counts the blank cells before the 1st from where its weekday sits in
 * DateHelpers.weekDays. It then fills rows day by day, using weighted spacers so every cell shares
 * the row width evenly. Each day cell gets the photos that PhotoDates.photosOnDate picks from the
 * month's list, plus today and selected flags, and reports taps through onDateClicked.
 */
package app.calendar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.helpers.DateData
import app.helpers.DateHelpers
import app.helpers.PhotoDates
import app.ui.theme.Spacing
import app.ui.theme.paddingHorizontal
import com.jalvivio.belrara.data.model.Photo
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

@Composable
fun MonthGrid(
    localDate: LocalDate,
    photoDataInMonth: List<Photo>,
    onDateClicked: (LocalDate) -> Unit,
    selectedDate: LocalDate?
) {
    // True only when localDate is in the current year and month; with localDay it limits the today
    // highlight to one cell.
    val isWithinCurrentMonth =
        LocalDate.now().year == localDate.year && LocalDate.now().month == localDate.month
    // A null selection makes this false, so no cell is marked selected.
    val isWithinSelectedMonth =
        selectedDate != null && selectedDate.year == localDate.year && selectedDate.month == localDate.month
    val currentYearMonth = YearMonth.of(localDate.year, localDate.monthValue)
    val daysOfWeek = localDate.dayOfWeek
    // Days in the month, e.g. 30 for April or 29 for a leap-year February; it ends the row loop.
    val lastDayInMonth = remember { currentYearMonth.atEndOfMonth().dayOfMonth }
    val firstDayOfWeekOfMonth = remember {
        DateData(currentYearMonth.atDay(1), currentYearMonth.atDay(1).dayOfWeek)
    }
    // Index of the 1st's weekday in DateHelpers.weekDays, used as the count of empty cells before
    // day 1.
    val daysOfWeekFirstDayOfMonthIndex =
        remember { DateHelpers.weekDays.indexOf(firstDayOfWeekOfMonth.dayOfWeek) }
    val currentMonthTitle = remember {
        currentYearMonth.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.getDefault()))
    }

    val localDay = LocalDate.now().dayOfMonth

    Column(modifier = Modifier
        .padding(vertical = Spacing.spacing16)
        .fillMaxWidth()) {
        MonthTitle(currentMonthTitle)
        WeekdayHeader()

        // day walks from 1 to lastDayInMonth across rows; each pass of the while loop draws one
        // row.
        var day = 1
        var currentDaysOfWeekIndex = daysOfWeekFirstDayOfMonthIndex
        while (day <= lastDayInMonth) {
            Row(modifier = Modifier.fillMaxWidth()) {
                // Fill in empty cells before the first day of the month
                repeat(currentDaysOfWeekIndex) {
                    Spacer(modifier = Modifier.weight(1f))
                }
                // Example: if the 1st is at index 3, the first row gets 3 spacers and days 1 to 4,
                // and the next row starts at day 5.
                repeat(7 - currentDaysOfWeekIndex) {
                    if (day <= lastDayInMonth) {
                        // withDayOfMonth keeps localDate's year and month and changes only the
                        // day.
                        val date = localDate.withDayOfMonth(day)
                        val dayInMonthPhotoData = PhotoDates.photosOnDate(date, photoDataInMonth)
                        val isToday = localDay == day && isWithinCurrentMonth
                        val isSelected =
                            selectedDate?.dayOfMonth == day && isWithinSelectedMonth

                        Box(modifier = Modifier.weight(1f)) {
                            // A selected day with no photos shows EmptyState instead of the photo
                            // cell.
                            if (isSelected && dayInMonthPhotoData.isEmpty()) {
                                EmptyState()
                            } else {
                                PhotoGrid(
                                    isToday = isToday,
                                    photoFiltered = dayInMonthPhotoData,
                                    date = date,
                                    isSelected = isSelected,
                                    onClick = { onDateClicked(date) }
                                )
                            }
                        }
                        day++
                    } else {
                        // After the month ends, the rest of the last row is spacers, so cell
                        // widths match the rows above.
                        Spacer(modifier = Modifier.weight(1f))
                    }
                }
            }
            // Only the first row is offset; later rows start at the first column.
            currentDaysOfWeekIndex = 0
        }
    }
}


@Composable
fun MonthTitle(title: String) {
    Text(
        text = title.replaceFirstChar {
            // Uppercases only the first character, because some locales give lowercase month
            // names.
            if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString()
        },
        modifier = Modifier.paddingHorizontal(),
        style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold),
    )
}

@Composable
fun WeekdayHeader() {
    // Labels follow the order of DateHelpers.weekDays, matching the grid's columns.
    val dayLabels = DateHelpers.weekDays.map { dow -> DayOfWeek.of(dow.value).getDisplayName(TextStyle.SHORT, Locale.getDefault()) }
    Row(Modifier.fillMaxWidth().padding(Spacing.spacingDefault)) {
        dayLabels.forEach { day ->
            Box(Modifier.weight(1f).padding(Spacing.spacingDefault), contentAlignment = Alignment.Center) {
                Text(
                    text = day.uppercase(Locale.ROOT),
                    style = MaterialTheme.typography.labelSmall.copy(fontWeight = FontWeight.Bold)
                )
            }
        }
    }
}

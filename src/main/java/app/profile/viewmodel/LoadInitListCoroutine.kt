/*
 * Rebuilds the calendar's months from the user's creation date to today and splits them into rows
 * of five. isInitializedListLocalDate is false during the rebuild and true when done.
 */
package app.profile.viewmodel

import app.util.toLocalDate
import kotlinx.coroutines.flow.update
import java.time.LocalDate

internal suspend fun loadInitListLocalDate(viewModel: CalendarDetailViewModel) {
    viewModel.stateFlow2.update { it.copy(isInitializedListLocalDate = false) }

    // Start date comes from the user's creation time
    viewModel.getUser2()?.let { user ->
        viewModel.stateFlow2.update {
            // Without a user, startLocalDate keeps its earlier value; a null createdAt clears it,
            // leaving listLocalDate unchanged.
            it.copy(startLocalDate = user.createdAt?.toLocalDate())
        }
    }

    // Calculate list by local date
    viewModel.stateFlow2.value.startLocalDate?.let { startDate ->
        val endDate = LocalDate.now()
        val tempDate: MutableList<LocalDate> = ArrayList()
        var currentMonth = startDate.withDayOfMonth(1) // First day of month

        // Runs from the first of the start month through today, so the current month is included.
        while (currentMonth.isBefore(endDate) || currentMonth.isEqual(endDate)) {
            tempDate.add(currentMonth)
            currentMonth = currentMonth.plusMonths(1)
        }

        viewModel.stateFlow2.update {
            it.copy(listLocalDate = tempDate)
        }
    }

    // Calculate list by grid
    val sampleCount = viewModel.stateFlow2.value.listLocalDate.size % 5
    val sublist = viewModel.stateFlow2.value.listLocalDate.slice(0 until sampleCount)
    val chunks: List<List<LocalDate>> = viewModel.stateFlow2.value.listLocalDate.drop(sampleCount).chunked(5)
    // The leftover size % 5 earliest months go last: 12 months give rows 3–7, 8–12, then 1–2. A
    // multiple of five ends with an empty row.
    val newList = chunks + listOf(sublist)

    viewModel.stateFlow2.update {
        it.copy(listLocalDateArrayList = newList)
    }

    viewModel.stateFlow2.update { it.copy(isInitializedListLocalDate = true) }
}

/*
 * Lays out one lazy row per month, oldest first, each drawn by MonthSectionContent with the photo
 * list and selected date, and calls loadMoreItems on reaching the top.
 */
package app.calendar

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.timeline.viewmodel.BaseTimelineViewModel
import java.time.LocalDate

/**
 * The full calendar: one month grid per month from the first month to the current one. Older
 * photos are asked for when the list is scrolled to its top.
 */
@Composable
fun CalendarBody(
    resetDateSelected: () -> String,
    feedState: () -> BaseTimelineViewModel.BaseState,
    startLocalDate: LocalDate?,
    listState: LazyListState,
    onDateSelected: (LocalDate) -> Unit,
    loadMoreItems: () -> Unit,
) {
    val today = LocalDate.now()
    // Recomputed only when startLocalDate changes; each entry is the first day of a month. Start
    // on the 15th two months ago and today the 10th: three entries, oldest at index 0.
    val months = remember(startLocalDate) {
        val list = ArrayList<LocalDate>()
        var month = (startLocalDate ?: today).withDayOfMonth(1)
        while (!month.isAfter(today)) {
            list.add(month)
            month = month.plusMonths(1)
        }
        list
    }
    // An empty string means no selection and falls back to today; any other value must be ISO
    // yyyy-MM-dd or parse throws.
    val selected = resetDateSelected().takeIf { it.isNotEmpty() }?.let { LocalDate.parse(it) }
    val section = MonthSectionContent(months, { feedState().photoList }, onDateSelected, selected ?: today)

    // Changes only on reaching or leaving row 0, so the effect asks once per arrival and skips
    // while a load is running.
    val atTop by remember(listState) { derivedStateOf { listState.firstVisibleItemIndex == 0 } }
    LaunchedEffect(atTop) {
        if (atTop && !feedState().isLoadingItems) loadMoreItems()
    }

    LazyColumn(state = listState) {
        items(months.size, key = { months[it].toString() }) { index -> section(this, index) }
    }
}

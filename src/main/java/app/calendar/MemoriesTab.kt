/*
 * Builds the memories tab: a mini map of located photos, then a two-week strip of day cells ending
 * today, then a button to view all memories. MemoriesTab collects the calendar tab view model's
 * state, starts the first page load, and passes every loaded photo to calendarContent, which picks
 * each day's photos with photosOnDate. Day cells and the button call the same effect provider and
 * emit OpenCalendar when it yields an effect.
 */
package app.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.helpers.PhotoDates.photosOnDate
import app.map.memoriesMiniMap
import app.ui.button.outlinedTextButton
import app.ui.theme.AppColors
import app.ui.theme.AppShapes
import app.ui.theme.addTagId
import app.ui.theme.bottomPadding
import app.ui.theme.contentPadding
import app.ui.theme.horizontalPadding
import app.util.activityViewModel
import app.util.taggedLog
import com.jalvivio.belrara.R
import com.jalvivio.belrara.data.model.Photo
import java.time.LocalDate
import app.profile.viewmodel.MyProfileViewModel
import app.profile.viewmodel.MyProfileCalendarTabViewModel

@Composable
fun viewAllMemoriesButton(onClick: () -> Unit) {
    outlinedTextButton(
        modifier = Modifier.addTagId("viewAllMyMemoriesButton"),
        text = stringResource(R.string.my_profile_calendar_view_all_memories),
        onClick = onClick,
    )
}

@Composable
fun calendarContent(
    photoList: List<Photo>,
    function: () -> MyProfileViewModel.UIEffect?,
) {
    taggedLog("CalendarContent")

    // Read again on every recomposition, and both rows are laid out from this value.
    val today = LocalDate.now()

    Column(modifier = Modifier.background(AppColors.background)) {
        Column(
            modifier =
                Modifier.fillMaxWidth()
                    .contentPadding(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.my_profile_calendar_memories_tab_future_message),
                style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.SemiBold),
            )
        }

        // Two rows of seven days; the second one ends today
        var weekStart = today.minusDays(13)
        // The first row runs from today minus 13 to today minus 7, both inclusive; with today as
        // the 15th it covers the 2nd to the 8th.
        var weekEnd = today.minusDays(7)

        Column(
            modifier =
                Modifier.fillMaxWidth()
                    .padding(horizontal = horizontalPadding)
                    .padding(bottom = bottomPadding),
        ) {
            repeat(2) { weekIndex ->
                if (weekIndex == 1) {
                    // The second row starts the day after the first ended, so with the 15th as
                    // today it spans the 9th to the 15th with no gap or overlap.
                    weekStart = weekEnd.plusDays(1)
                    weekEnd = today
                }

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                ) {
                    var current = weekStart
                    // The loop is inclusive and stops only once current passes weekEnd, giving
                    // seven cells per row.
                    while (!current.isAfter(weekEnd)) {
                        val isToday = current == today
                        val dayPhotos = photosOnDate(current, photoList)

                        // Every cell is drawn as selected. The click lambda is remembered per
                        // function instance, and when function returns null the safe call skips
                        // the emit.
                        PhotoGrid(
                            isToday = isToday,
                            photoFiltered = dayPhotos,
                            date = current,
                            isSelected = true,
                            onClick = remember(function) { { function()?.emit(MyProfileViewModel.ProfileEvent.OpenCalendar) } },
                        )

                        current = current.plusDays(1)
                    }
                }
            }
            viewAllMemoriesButton(onClick = remember(function) { { function()?.emit(MyProfileViewModel.ProfileEvent.OpenCalendar) } })
        }
    }
}

@Composable
fun MemoriesTab(
    uiEffect: () -> MyProfileViewModel.UIEffect,
    viewModel: MyProfileCalendarTabViewModel = activityViewModel(),
) {
    taggedLog("MemoriesTab")
    val state by viewModel.stateFlowAlias.collectAsState()

    // Keyed on the view model, so the first page is requested when the tab enters composition and
    // again only if a different view model instance is passed.
    LaunchedEffect(viewModel) { viewModel.loadItemsWithPaginationFirstPage() }

    Column(modifier = Modifier.fillMaxSize().clip(AppShapes.content)) {
        val allPhotos = state.photoList
        // Only photos with coordinates go to the mini map, while the strip below gets allPhotos,
        // so a photo without a location still shows on its day.
        val photoList = allPhotos.filter { it.coordinates != null }
        val isLoading = state.isLoadingItems
        memoriesMiniMap(uiEffect, photoList, isLoading)

        // A day cell and the button both open the calendar through the same uiEffect provider.
        calendarContent(allPhotos, uiEffect)
    }
}

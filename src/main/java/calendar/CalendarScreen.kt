/*
 * Shows one day's photos in a three-column grid. When the date changes, an effect stores the date
 * in the calendar state, resets the timeline state, sets its date and loads the first page. The
 * grid reads photoList from the collected timeline state. Tapping a photo fills its id into the
 * comment screen's route and navigates there.
 */
package calendar

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalConfiguration
import androidx.hilt.navigation.compose.hiltViewModel
import app.components.BackButton
import app.components.addPhotoGridItems
import app.components.titledSection
import app.layout.BaseLayout
import app.navigation.LocalNavController
import app.navigation.NavRoute
import app.profile.viewmodel.CalendarDetailViewModel
import app.profile.viewmodel.MyProfileCalendarDetailByDateViewModel
import kotlinx.coroutines.flow.update
import java.time.LocalDate
import java.util.Calendar

/**
 * My photos of one day ("yyyy-MM-dd"), opened from the full calendar.
 */
@Composable
fun CalendarScreen(
    dateSelected: String,
    onBack: () -> Unit,
    viewModel: MyProfileCalendarDetailByDateViewModel = hiltViewModel(),
    calendarViewModel: CalendarDetailViewModel = hiltViewModel(),
) {
    // The screen recomposes whenever the timeline state emits, so newly loaded photos appear in
    // the grid.
    val feedState by viewModel.stateFlowAlias.collectAsState()

    // A new date restarts the timeline from its first page for that day.
    LaunchedEffect(dateSelected) {
        // The calendar state receives the date even when it is empty, because this runs before the
        // empty check.
        calendarViewModel.stateFlow2.update { it.copy(dateSelected = dateSelected) }
        if (dateSelected.isEmpty()) return@LaunchedEffect
        val date = LocalDate.parse(dateSelected)
        val calendar = Calendar.getInstance()
        // Clearing zeroes the time fields, so the Calendar holds the start of the day rather than
        // the current time.
        calendar.clear()
        // Calendar months count from zero, so month 3 of the parsed date is stored as 2.
        calendar.set(date.year, date.monthValue - 1, date.dayOfMonth)
        // The reset comes first, so the earlier day's photos and paging are gone before the new
        // date is set and its first page is requested.
        viewModel.resetState()
        viewModel.dateState.update { it.copy(selectedDateCalendar = calendar) }
        viewModel.loadItemsWithPaginationFirstPage()
    }

    BaseLayout {
        Column {
            titledSection(title = dateSelected, navigationIcon = { BackButton(onBack) })
            // A photo opens on its own screen, with its comments.
            val navController = LocalNavController.current
            // Each cell is a third of the screen width, for example 120 dp on a 360 dp screen.
            val photoSize = LocalConfiguration.current.screenWidthDp / 3f
            LazyVerticalGrid(columns = GridCells.Fixed(3)) {
                // The photo list is passed as a lambda, so the current list is read whenever the
                // grid asks for it.
                addPhotoGridItems(photoSize, { feedState.photoList }, false) { photoId ->
                    navController.navigate(NavRoute.PhotoCommentScreen.instance.route.replace("{photoId}", photoId))
                }
            }
        }
    }
}

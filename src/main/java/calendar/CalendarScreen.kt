package calendar

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.hilt.navigation.compose.hiltViewModel
import app.components.BackButton
import app.components.titledSection
import app.layout.BaseLayout
import app.profile.viewmodel.CalendarDetailViewModel
import app.profile.viewmodel.MyProfileCalendarDetailByDateViewModel
import coil.compose.AsyncImage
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
    val feedState by viewModel.stateFlowAlias.collectAsState()

    // A new date restarts the timeline from its first page for that day.
    LaunchedEffect(dateSelected) {
        calendarViewModel.stateFlow2.update { it.copy(dateSelected = dateSelected) }
        if (dateSelected.isEmpty()) return@LaunchedEffect
        val date = LocalDate.parse(dateSelected)
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(date.year, date.monthValue - 1, date.dayOfMonth)
        viewModel.resetState()
        viewModel.dateState.update { it.copy(selectedDateCalendar = calendar) }
        viewModel.loadItemsWithPaginationFirstPage()
    }

    BaseLayout {
        Column {
            titledSection(title = dateSelected, navigationIcon = { BackButton(onBack) })
            LazyVerticalGrid(columns = GridCells.Fixed(3)) {
                items(feedState.photoList) { photo ->
                    AsyncImage(
                        model = photo.imageURL,
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier.aspectRatio(1f)
                    )
                }
            }
        }
    }
}

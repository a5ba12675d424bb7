/*
 * Shows the profile calendar under a titled bar with a back button, wiring it to a
 * CalendarDetailViewModel through two state flows and an effect stream. Date taps and load-more
 * requests from CalendarBody are emitted as UiEffects. A collector turns a date tap into storing
 * dateSelected and then navigating, and turns a load-more request into a pagination call. Separate
 * effects start the first load while isInitializedListLocalDate is false, and scroll to the newest
 * row while no date is selected.
 */
package profile.calendar

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import com.jalvivio.belrara.R
import app.calendar.CalendarBody
import app.components.BackButton
import app.components.titledSection
import app.navigation.LocalNavController
import app.layout.BaseLayout
import app.navigation.NavRoute
import app.profile.viewmodel.CalendarDetailViewModel
import app.profile.viewmodel.loadInitListLocalDate
import app.util.taggedLog
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@Composable
fun MyProfileFullCalendarScreen(
    myProfileCalendarDetailVM : CalendarDetailViewModel,
    onBack: () -> Unit
) {
    taggedLog("MyProfileFullCalendarScreen")
    val navController = LocalNavController.current
    // Keyed on the view model, so the lambda reads that model's scope each time it is called.
    val scope = remember(myProfileCalendarDetailVM) { { myProfileCalendarDetailVM.scope } }

    val feedState by myProfileCalendarDetailVM.state.collectAsState()
    val calendarState by myProfileCalendarDetailVM.stateFlow2.collectAsState()

    val listState = rememberLazyListState()

    // Initial load
    LaunchedEffect(calendarState.isInitializedListLocalDate) {
        // The effect reruns whenever the flag changes, so this guard skips loading once the flag
        // turns true.
        if (!calendarState.isInitializedListLocalDate) {
            // launch returns at once, so the first-page load below starts without waiting for this
            // call.
            myProfileCalendarDetailVM.viewModelScope.launch { loadInitListLocalDate(myProfileCalendarDetailVM) }
            myProfileCalendarDetailVM.loadItemsWithPaginationFirstPage()
        }
    }

    // --- collect UI Effects ---
    LaunchedEffect(myProfileCalendarDetailVM) {
        // Effects are handled one at a time, in emission order, for as long as this composition
        // lives.
        scope().effects.collect { effect ->
            when (effect) {
                is CalendarDetailViewModel.UiEffect.NavigateCalendarDetailByDateScreen -> {
                    // Store the selected date before leaving the screen
                    myProfileCalendarDetailVM.stateFlow2.update {
                        // A non-empty dateSelected also stops the auto-scroll effect below from
                        // scrolling.
                        it.copy(dateSelected = effect.date)
                    }
                    // Do navigation
                    navController.navigate(
                        route = NavRoute.ProfileCalendarDetailByDateScreen.instance.route.replace("{dateSelected}", effect.date)
                    )
                }
                is CalendarDetailViewModel.UiEffect.LoadMoreItems -> myProfileCalendarDetailVM.loadItemsWithPaginationLoadMore()
            }
        }
    }

    // --- Scroll to the last item while no date is selected ---
    LaunchedEffect(calendarState.dateSelected, calendarState.listLocalDate) {
            // A change to either key cancels any scroll still running and starts a new check.
            if (calendarState.dateSelected.isEmpty() &&
                calendarState.listLocalDate.isNotEmpty()) {
                // Uses the laid-out item count rather than the size of listLocalDate, so the
                // target is the last rendered row, e.g. 30 items scroll to index 29.
                // Waits one frame so the count reflects the current list after it is laid out.
                withFrameNanos { }
                // Suspends until at least one row is laid out, so lastIndex is at least 0.
                snapshotFlow { listState.layoutInfo.totalItemsCount }.first { it > 0 }
                val lastIndex = listState.layoutInfo.totalItemsCount - 1
                listState.animateScrollToItem(lastIndex)
        }
    }

    BaseLayout(
        topBar = {
            titledSection(
                title = stringResource(R.string.calendar),
                navigationIcon = { BackButton(onBack) },
            )
        },
    ) {
        // State is passed through lambdas, so CalendarBody reads the current values each time it
        // calls them. The tapped date's toString() later fills the {dateSelected} route segment.
        CalendarBody(
            resetDateSelected = { calendarState.dateSelected },
            feedState = { feedState },
            startLocalDate = calendarState.startLocalDate,
            listState = listState,
            onDateSelected = { localDate ->
                // onDateSelection =>  navigate DateSelection to 1 day based on ProfileCalendarDetailByDateScreen
                scope().emitEffect(
                    CalendarDetailViewModel.UiEffect.NavigateCalendarDetailByDateScreen(localDate.toString())
                )
            },
            loadMoreItems = {
                scope().emitEffect(
                    CalendarDetailViewModel.UiEffect.LoadMoreItems
                )
            }
        )
    }     // BaseLayout
}

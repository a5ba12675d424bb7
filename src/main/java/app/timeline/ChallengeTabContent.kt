/*
 * Shows the past-challenges list and turns each PastChallengesAction into view-model work or
 * navigation. One remembered handler updates the view model's pastChallengeDataHolder and launches
 * event objects in viewModelScope for refresh and paging, or builds a route and navigates. Two
 * keyed effects log the screen open and ask for the first page. The handler reaches descendants
 * through a composition local, and ChallengeListLayout is drawn from the collected uiState.
 */
package app.timeline

import android.net.Uri
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.tracking.AnalyticsTracker
import app.challenge.ChallengeListLayout
import app.challenge.ChallengeListUiProps
import app.util.LogCompositions
import app.drawingtools.LocalChallengeTimelineEvent as ChallengeTimelineEventLocals
import app.drawingtools.LocalNavigationProvider as NavigationLocals
import app.navigation.NavRoute.ChallengeTimelineScreen
import app.timeline.viewmodel.PastChallengesViewModel.PastChallengesAction
import app.timeline.viewmodel.PastChallengesEventCoroutine
import app.timeline.viewmodel.PastChallengesEventFirst
import app.timeline.viewmodel.PastChallengesEventSecond
import app.timeline.viewmodel.PastChallengesViewModel
import kotlinx.coroutines.launch

@Composable
fun ChallengeTabContent(
    viewModel: PastChallengesViewModel = hiltViewModel()
) {
    LogCompositions("ChallengeTabContent")
    val navController = NavigationLocals.current
    val uiState by viewModel.uiState.collectAsState()

    // Remembered with no keys, so the lambda keeps the viewModel and navController from the first
    // composition for as long as this call stays in the composition.
    val onEvent: (PastChallengesAction) -> Unit = remember { { event ->
        when (event) {
            is PastChallengesAction.Refresh -> {
                // The holder is reset at once, before the reload starts: loading and refreshing
                // are on, the item-loading flag is off, no challenge is selected, and the current
                // challenges are cleared in place.
                viewModel.pastChallengeDataHolder.setLoading(true)
                viewModel.pastChallengeDataHolder.isRefreshing = true
                viewModel.pastChallengeDataHolder.isLoadingItem = false
                viewModel.pastChallengeDataHolder.selectedChallenge = null
                viewModel.pastChallengeDataHolder.stateFlow.value.challenges.clear()

                // Runs in viewModelScope, not the composition's scope, so the reload goes on after
                // this content leaves the screen and stops only when the view model is cleared.
                viewModel.viewModelScope.launch {
                    PastChallengesEventFirst(viewModel, null).invoke(this, null)
                }
            }

            is PastChallengesAction.OpenChallengeTimeline -> {
                // Both placeholders are replaced with the event values, URI-encoded
                // before navigating.
                val route = ChallengeTimelineScreen.route
                    .replace("{challengeMessage}", Uri.encode(event.challengeMessage))
                    .replace("{challengeId}", Uri.encode(event.challengeId))
                navController.navigate(route)
            }

            // The first page and later pages are started by different event objects, each in its
            // own coroutine in viewModelScope.
            PastChallengesAction.LoadFirstPage -> {
                viewModel.viewModelScope.launch {
                    PastChallengesEventSecond(viewModel, null).invoke(this, null)
                }
            }

            PastChallengesAction.LoadMoreItem -> {
                viewModel.viewModelScope.launch {
                    PastChallengesEventCoroutine(viewModel = viewModel)(this)
                }
            }
        }
    } }

    // Keyed on viewModel, so the event is logged once per view-model instance in this composition
    // and again if the content re-enters the composition.
    LaunchedEffect(viewModel) {
        AnalyticsTracker.track("Open challenge list")
    }

    // Sends LoadFirstPage through the same handler on entry, so opening the screen takes the same
    // path as the LoadFirstPage action.
    LaunchedEffect(viewModel) {
        onEvent(PastChallengesAction.LoadFirstPage)
    }

    // Children get onEvent from this local and not as a parameter, so any child can send actions
    // without passing it down.
    CompositionLocalProvider(ChallengeTimelineEventLocals provides onEvent) {
        ChallengeListLayout(
            uiProps = ChallengeListUiProps(
                challenges = uiState.challenges.values.toList(),
                isLoadingItem = uiState.isLoadingItem,
                isRefreshing = uiState.isRefreshing,
                scrollIndex = uiState.scrollIndex,
            )
        )
    }
}

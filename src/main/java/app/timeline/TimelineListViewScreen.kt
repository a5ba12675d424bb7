/*
 * Builds the timeline screen: a horizontal pager over three tabs, with a header laid over the top
 * and profile navigation over the bottom. ScreenEventsListener collects events from
 * TimelineListLayoutViewModel and turns each one into a navigation call, a timeline type change or
 * a short-lived scroll index in one tab's view model. TimelineListViewScreen hands that same view
 * model's events to the header through a provider lambda. The shared state's currentViewContent
 * decides which view model receives a scroll request and what the header and profile navigation
 * are given.
 */
package app.timeline

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.tracking.AnalyticsTracker
import app.navigation.NavRoute
import app.navigation.LocalNavController
import app.review.InAppReview
import app.handler.CheckAndShowHowToAddWidget
import app.layout.BaseLayout
import app.home.nav.ProfileNavigation
import app.util.activityViewModel
import app.util.taggedLog
import app.ui.permission.CameraEffects
import app.timeline.viewmodel.FollowingTimelineViewModel
import app.timeline.viewmodel.PastChallengesViewModel
import app.timeline.viewmodel.PublicTimelineViewModel
import app.timeline.viewmodel.TimelineListLayoutViewModel
import app.timeline.viewmodel.TimelineListLayoutViewModel.TimelineEvent
import com.jalvivio.belrara.constants.TimelineType
import com.jalvivio.belrara.data.model.User
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/**
 * Only pastChallengesViewModel comes from hiltViewModel; the other three come from
 * activityViewModel.
 */
@Composable
fun ScreenEventsListener(
    timelineListViewModel: TimelineListLayoutViewModel = activityViewModel<TimelineListLayoutViewModel>(),
    publicViewModel: PublicTimelineViewModel = activityViewModel<PublicTimelineViewModel>(),
    pastChallengesViewModel: PastChallengesViewModel = hiltViewModel<PastChallengesViewModel>(),
    followingViewModel: FollowingTimelineViewModel = activityViewModel<FollowingTimelineViewModel>()
) {
    val navController: NavHostController = LocalNavController.current
    // Because state is a delegated property, each read inside the effect below sees the current
    // value at the moment an event arrives, not the value from the first composition.
    val state by timelineListViewModel.state.collectAsState()

    // Keyed on the view model, so collection restarts only if that instance changes. Events are
    // handled one at a time, so the 200 ms delays in ScrollToTop hold back any event that follows.
    LaunchedEffect(timelineListViewModel) {
        timelineListViewModel.events.eventFlow.collect { event ->
            when (event) {
                TimelineEvent.GoToActivity -> {
                    AnalyticsTracker.logEvent("Tap activity button")
                    navController.navigate(NavRoute.ActivitiesScreen.instance.route)
                }

                TimelineEvent.GotoGridMode -> {
                    AnalyticsTracker.logEvent("Tap 3 column grid")
                    // Any other type, CHALLENGE included, opens the following grid.
                    if (state.currentViewContent == TimelineType.PUBLIC) {
                        navController.navigate(NavRoute.PublicTimelineGridViewScreen.instance.route)
                    } else {
                        navController.navigate(NavRoute.FollowingTimelineGridViewScreen.instance.route)
                    }
                }

                TimelineEvent.ShowFollowingContent -> {
                    timelineListViewModel.setTimelineType(TimelineType.FOLLOWING)
                }

                TimelineEvent.ShowPublicContent -> {
                    timelineListViewModel.setTimelineType(TimelineType.PUBLIC)
                }

                TimelineEvent.ShowChallengeContent -> {
                    timelineListViewModel.setTimelineType(TimelineType.CHALLENGE)
                }

                // Clearing back to null matters because a StateFlow does not emit a value equal to
                // its current one. Setting 0 twice in a row would never reach the list a second
                // time. For example, on PUBLIC: scrollIndex becomes 0, then null 200 ms later, and
                // the next tap emits 0 again.
                TimelineEvent.ScrollToTop -> {
                    // Set a scroll target, give the list time to react, then clear it
                    if (state.currentViewContent != TimelineType.CHALLENGE) {
                        if (state.currentViewContent == TimelineType.PUBLIC) {
                            publicViewModel.uiState.update { it.copy(scrollIndex = 0) }
                            delay(200)
                            publicViewModel.uiState.update { it.copy(scrollIndex = null) }
                        } else {
                            followingViewModel.uiState.update { it.copy(scrollIndex = 0) }
                            delay(200)
                            followingViewModel.uiState.update { it.copy(scrollIndex = null) }
                        }
                    } else {
                        // The challenge tab keeps its scroll state in the loader's uiState, not in
                        // the view model itself.
                        pastChallengesViewModel.timelineLoader.uiState.update { it.copy(scrollIndex = 0) }
                        delay(200)
                        pastChallengesViewModel.timelineLoader.uiState.update { it.copy(scrollIndex = null) }
                    }
                }
            }
        }
    }
}

@Composable
fun TimelineListViewScreen(
    viewModel: TimelineListLayoutViewModel = activityViewModel<TimelineListLayoutViewModel>(),
) {
    taggedLog("TimelineListViewScreen")
    val context = LocalContext.current
    // Remembered without keys, so the titles are resolved through the context once and kept for as
    // long as this composition lives. List order fixes the page order: 0 following, 1 public, 2
    // challenge.
    val tabs =
        remember {
            listOf(
                TimelineTab.GridTab(
                    type = TimelineType.FOLLOWING,
                    title = context.getString(TimelineType.FOLLOWING.title),
                    content = { FollowingTimelineContent() },
                ),
                TimelineTab.HistoryTab(
                    TimelineType.PUBLIC,
                    context.getString(TimelineType.PUBLIC.title),
                    content = { PublicTimelineContent() },
                ),
                TimelineTab.ListTab(
                    TimelineType.CHALLENGE,
                    context.getString(TimelineType.CHALLENGE.title),
                    content = { ChallengeTabContent() },
                ),
            )
        }
    // The count is read through a lambda; here it is always 3.
    val pagerState = rememberPagerState(pageCount = { tabs.size })
    val state by viewModel.state.collectAsState()
    // The lambda is remembered per view model, so the header receives the same instance on
    // recomposition.
    val eventBusProvider = remember(viewModel) { { viewModel.events } }
    // The camera effect is composed only while a user is present, and its callback sets
    // cameraState to true.
    if (viewModel.getUser() != null) {
        CameraEffects { viewModel.cameraState = true }
    }
    // The key is a boolean, so refresh runs on first composition and again only when user presence
    // flips. Going from null to a user calls refresh(false).
    LaunchedEffect(viewModel.getUser() == null) {
        viewModel.refresh(viewModel.getUser() == null)
    }
    CheckAndShowHowToAddWidget()
    InAppReview()
    // Starts event collection for this screen, using its own default view models.
    ScreenEventsListener()
    BaseLayout(
        content = {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                HorizontalPager(state = pagerState) { page ->
                    tabs[page].content()
                }
                // Declared after the pager in the same Box, so the header draws on top of the page
                // content.
                Box(modifier = Modifier.align(Alignment.TopCenter)) {
                    TimelineListHeader(
                        eventBusProvider,
                        pagerState,
                        tabs,
                        showTabRow = state.currentViewContent != TimelineType.CHALLENGE,
                    )
                }
                Box(modifier = Modifier.align(Alignment.BottomCenter)) {
                    val user: User? = viewModel.getUser()
                    // When getUser returns null, nothing is drawn at the bottom.
                    user?.let { ProfileNavigation(it, state.currentViewContent != TimelineType.CHALLENGE) }
                }
            }
        },
    )
}

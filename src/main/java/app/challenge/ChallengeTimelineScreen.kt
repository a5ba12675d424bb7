/*
 * Builds the challenge timeline screen, which has a two-page pager under a header with a tab row,
 * a late-post pop-up and a footer, plus a listener that handles timeline events.
 * ChallengeTimelineScreen logs the opening to analytics, sets the layout view model to the public
 * type and then loads the challenge. If a past-challenge selection is pending, it jumps to the
 * first page. ScreenEventsListener collects the layout view model's event flow while it is
 * composed and turns each event into navigation, a timeline-type switch or a short scroll-index
 * pulse.
 */
package app.challenge

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import app.tracking.AnalyticsTracker
import app.drawingtools.LocalTimelineViewModelStoreOwner
import app.drawingtools.NavigationLocals
import app.layout.BaseLayout
import app.navigation.GridFollowingScreen
import app.navigation.GridPublicScreen
import app.timeline.TimelineTab.GridTab
import app.timeline.TimelineTab.HistoryTab
import app.timeline.TimelineListHeader
import app.timeline.viewmodel.ChallengeFollowingTimelineViewModel
import app.timeline.viewmodel.ChallengeTimelineLayoutViewModel
import app.timeline.viewmodel.ChallengeViewModel
import app.timeline.viewmodel.PastChallengesViewModel
import app.timeline.viewmodel.TimelineListLayoutViewModel.TimelineEvent
import app.ui.theme.Spacing
import app.util.taggedLog
import com.jalvivio.belrara.constants.TimelineType
import kotlinx.coroutines.delay
import org.json.JSONObject

@Composable
fun ChallengeTimelineScreen(
    onBack: () -> Unit,
    challengeMessage: String,
    challengeId: String,
    viewModel: ChallengeTimelineLayoutViewModel = hiltViewModel(),
    pastChallengesViewModel: PastChallengesViewModel = hiltViewModel()
) {
    taggedLog("ChallengeTimelineScreen")
    // The flag drives the pop-up's showRewardAds; its setter goes to the pop-up as setIsPresented
    // and is also called from the footer tap.
    val (showLatePostOption, onShowLatePostOption) = remember { mutableStateOf(false) }
    val context = LocalContext.current
    // This remember has no keys, so the tab list and its titles are built once. Index 0 is the
    // following tab and index 1 is the public tab, and the pager's initial page and
    // scrollToPage(0) depend on that order.
    val pages = remember {
        listOf(
            GridTab(
                TimelineType.FOLLOWING,
                context.getString(TimelineType.FOLLOWING.title),
                content = { ChallengeTimelineScreen() },
            ),
            HistoryTab(
                TimelineType.PUBLIC,
                context.getString(TimelineType.PUBLIC.title),
                content = { ChallengeDetailScreen() },
            )
        )
    }
    // The pager opens on page 1, the public tab, which matches the PUBLIC type set in the
    // challengeId effect. pageCount reads pages.size, which is 2.
    val pagerState = rememberPagerState(initialPage = 1, pageCount = { pages.size })
    // Collecting state2 makes the footer check below recompose whenever didTakeChallenge changes.
    val state = viewModel.state2.collectAsState()
    // This effect is keyed on the title, so it logs again only when the title changes, not on
    // every recomposition.
    LaunchedEffect(challengeMessage) {
        AnalyticsTracker.log("Open challenge timeline", JSONObject().apply {
            put("Challenge title", challengeMessage)
        })
    }
    // The type is set before the load. A new challengeId cancels this effect and runs it again.
    LaunchedEffect(challengeId) {
        viewModel.setTimelineType(TimelineType.PUBLIC)
        viewModel.loadChallenge(challengeId)
    }
    // This runs once each time the screen enters composition. Clearing the selection after the
    // jump stops a later entry from jumping again.
    LaunchedEffect(Unit) {
        if (pastChallengesViewModel.pendingSelection.value != null) {
            pagerState.scrollToPage(0)
            pastChallengesViewModel.clearPendingSelection()
        }
    }
    ScreenEventsListener()
    BaseLayout {
        Box(Modifier.fillMaxSize()) {
            ChallengeLatePostOptionPopUp(challengeId,
                showRewardAds = showLatePostOption,
                setIsPresented = onShowLatePostOption)
            // Swiping is turned off, so only code that holds pagerState can change the page, such
            // as the header and the pending-selection effect.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.padding(top = Spacing.spacing16),
                userScrollEnabled = false
            ) { page ->
                pages[page].content()
            }
            // The header is drawn after the pager in the same Box, so it lies over the pager's top
            // edge.
            Box(Modifier.align(Alignment.TopCenter)) {
                TimelineListHeader(
                    uiEffect = { viewModel.events },
                    pagerState = pagerState,
                    tabList = pages,
                    title = challengeMessage,
                    onGridModeClick = onBack,
                    showGotoTop = false,
                    showTabRow = true,
                    showTopPadding = true
                )
            }
            // The footer stays hidden until the challenge has loaded and while the user has taken
            // it; tapping it opens the late-post option below.
            if(!state.value.didTakeChallenge) {
                // The tap sets the flag to true, which shows the late-post pop-up.
                ChallengeFooter {
                    onShowLatePostOption(true)
                }
            }
        }
    }
}

@Composable
fun ScreenEventsListener(
    viewModel: ChallengeTimelineLayoutViewModel = hiltViewModel(),
    challengeViewModel: ChallengeViewModel = viewModel(viewModelStoreOwner = LocalTimelineViewModelStoreOwner.current),
    followingViewModel: ChallengeFollowingTimelineViewModel = viewModel(viewModelStoreOwner = LocalTimelineViewModelStoreOwner.current)
) {
    val nestedContext = NavigationLocals.navigationChildProvider.current
    val state = viewModel.state.collectAsState()
    // state.value is read when onBack is called. For example, after ShowFollowingContent sets
    // FOLLOWING, a later GotoGridMode goes to GridFollowingScreen.route.
    val onBack: () -> Unit = {
        nestedContext.navigate(
            if (state.value.currentViewContent == TimelineType.PUBLIC) GridPublicScreen.route else GridFollowingScreen.route
        )
    }
    // collect suspends for as long as the composition lasts and handles one event at a time, so
    // the 200 ms delay in ScrollToTop holds back any events after it.
    LaunchedEffect(Unit) {
        viewModel.events.eventFlow.collect {
            when (it) {
                is TimelineEvent.GotoGridMode -> {
                    onBack()
                }
                is TimelineEvent.ShowPublicContent -> {
                    viewModel.setTimelineType(TimelineType.PUBLIC)
                }
                is TimelineEvent.ShowFollowingContent -> {
                    viewModel.setTimelineType(TimelineType.FOLLOWING)
                }
                is TimelineEvent.ScrollToTop -> {
                    // The scroll request is cleared shortly after so it can be sent again
                    if (state.value.currentViewContent == TimelineType.PUBLIC) {
                        challengeViewModel.setScrollIndex(0)
                        delay(200L)
                        challengeViewModel.setScrollIndex(null)
                    } else {
                        followingViewModel.setScrollIndex(0)
                        delay(200L)
                        followingViewModel.setScrollIndex(null)
                    }
                }
                else -> {}
            }
        }
    }
}

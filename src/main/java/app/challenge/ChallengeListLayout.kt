/*
 * Shows the challenge timeline as a two-column lazy grid with pull-to-refresh, and turns refresh
 * and scroll gestures into timeline events. ChallengeListLayout owns the grid and pull-to-refresh
 * state and passes the grid state, with the props, to ChallengeGrid and ScrollToEndListener. A
 * pull sends Refresh and reloads today's challenge, and the indicator stops only once
 * uiProps.isRefreshing turns false. Paging depends on the keyed last item that ChallengeGrid
 * always emits and ScrollToEndListener checks for.
 */
package app.challenge

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshContainer
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.components.PreloadAds
import app.drawingtools.LocalChallengeTimelineEvent
import app.timeline.viewmodel.PastChallengesViewModel.PastChallengesAction
import app.timeline.viewmodel.TodayChallengeViewModel
import app.ui.theme.Spacing
import app.util.LogCompositions
import app.util.taggedLog
import kotlinx.coroutines.launch

@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun ChallengeListLayout(uiProps: ChallengeListLayoutUIProps) {
    val challengeTimelineEvent = LocalChallengeTimelineEvent.current
    val listState = rememberLazyGridState()
    val coroutineOwner = rememberCoroutineScope()
    // A missing owner fails here with ChallengeViewModelOwnerError rather than passing null on to
    // hiltViewModel.
    val viewModelOwner = LocalViewModelStoreOwner.current ?: error(ChallengeViewModelOwnerError)
    val todayChallengeViewModel = hiltViewModel<TodayChallengeViewModel>(viewModelOwner)
    val pullToRefreshState = rememberPullToRefreshState()

    // The Unit-keyed effect leaves composition when isRefreshing turns false, so it runs again on
    // each new pull.
    if (pullToRefreshState.isRefreshing) {
        LaunchedEffect(Unit) {
            challengeTimelineEvent(PastChallengesAction.Refresh)
            todayChallengeViewModel.loadTodayChallenge()
        }
    }

    // Keyed on the flag, so the effect runs again on each change and ends the indicator on every
    // change to false.
    LaunchedEffect(uiProps.isRefreshing) {
        if (!uiProps.isRefreshing) pullToRefreshState.endRefresh()
    }

    ScrollToEndListener(listState = listState)

    // Keyed on scrollIndex, so the same index given twice does not scroll again. The index counts
    // grid items, and three full-width items come first, so index 3 is the first challenge.
    LaunchedEffect(uiProps.scrollIndex) {
        val index = uiProps.scrollIndex
        if (index != null) {
            taggedLog("ChallengeListLayout", "LaunchedEffect(scrollIndex = $index)")
            // This launches in the remembered scope, so a new scrollIndex that restarts the effect
            // does not cancel the running animation.
            coroutineOwner.launch {
                listState.animateScrollToItem(index)
            }
        }
    }

    PreloadAds()

    // Connecting nestedScroll lets overscroll at the top of the grid drive the pull-to-refresh
    // state.
    Box(
        modifier = Modifier.fillMaxSize().nestedScroll(pullToRefreshState.nestedScrollConnection)
    ) {
        ChallengeGrid(
            uiProps = ChallengeGridViewUIProps(
                listState = listState,
                challenges = uiProps.challenges,
                isLoadingItem = uiProps.isLoadingItem,
                isRefreshing = uiProps.isRefreshing
            )
        )

        PullToRefreshContainer(
            state = pullToRefreshState,
            modifier = Modifier.align(Alignment.TopCenter)
        )
    }
}

/**
 * Every item spans the full line except challenges, which take one cell each. Challenge i
 * therefore sits at grid index i + 3.
 */
@Composable
fun ChallengeGrid(uiProps: ChallengeGridViewUIProps) {
    LogCompositions("ChallengeGridView", mapOf("uiProps" to uiProps))
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier.padding(horizontal = Spacing.spacing10),
        state = uiProps.listState,
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing10),
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing10)
    ) {
        item(span = { GridItemSpan(maxLineSpan) }) {
            TodayChallengeSection()
        }
        item(span = { GridItemSpan(maxLineSpan) }) {
            ChallengeTimelineHeader()
        }
        // Empty placeholder only once nothing is loading or refreshing anymore
        if (uiProps.challenges.isEmpty() && !uiProps.isLoadingItem && !uiProps.isRefreshing) {
            item(span = { GridItemSpan(maxLineSpan) }) {
                EmptyChallengeList()
            }
        } else {
            item(span = { GridItemSpan(maxLineSpan) }) {
                PastChallengesTitle()
            }
        }
        items(uiProps.challenges.toList(), span = { GridItemSpan(1) }) { item ->
            ChallengeItem(item)
        }
        // The bottom spinner is hidden during a refresh. For example, with isLoadingItem true and
        // isRefreshing true it stays hidden.
        val showLoadingItem = uiProps.isLoadingItem && !uiProps.isRefreshing
        // Reaching this keyed item triggers loading of the next page
        item(key = TIMELINE_LAST_ITEM_KEY, span = { GridItemSpan(maxLineSpan) }) {
            // The item is always emitted, even when hidden, so its key can still be seen as the
            // last visible item.
            LoadingItem(isVisible = showLoadingItem)
        }
    }
}

/**
 * The check runs only when scrolling stops. Each stop with the keyed item last sends one more
 * LoadMoreItem, so the handler receives repeats.
 */
@Composable
fun ScrollToEndListener(listState: LazyGridState) {
    val challengeTimelineEvent = LocalChallengeTimelineEvent.current
    LaunchedEffect(listState.isScrollInProgress) {
        if (!listState.isScrollInProgress) {
            val lastItem = listState.layoutInfo.visibleItemsInfo.lastOrNull()
            if (lastItem?.key == TIMELINE_LAST_ITEM_KEY) {
                challengeTimelineEvent(PastChallengesAction.LoadMoreItem)
            }
        }
    }
}

/**
 * The grid's trailing item and ScrollToEndListener both use this key, so they must match for
 * paging to fire.
 */
private const val TIMELINE_LAST_ITEM_KEY = "TIMELINE_LAST_ITEM_KEY"

private const val ChallengeViewModelOwnerError = "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"

/*
 * Renders a pull-to-refresh photo timeline as a LazyColumn and reacts to scrolling on it.
 * ListPhotoLayout creates one LazyListState and passes it to the list view and to two listeners.
 * Each listener acts only once scrolling has stopped: one chooses which item's video to play, and
 * the other sends DismissSheet when the last timeline item is visible. Refresh flows both ways: a
 * pull sends OpenSettingsSheet, and uiProps.isRefreshing turning false hides the indicator.
 */
package app.photo.detail

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshContainer
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.jalvivio.belrara.constants.PhotoTimelineOf
import com.jalvivio.belrara.data.model.Photo
import photo.action.PhotoAction
import app.drawingtools.LocalPhotoUIEventProps
import app.util.taggedLog
import app.util.logDebug
import app.util.toPxRounded
import app.util.activityViewModel
import app.ui.theme.testTagId as testId
import androidx.compose.material3.Surface as StartSurface
import app.whatsup.WhatsUpNotifyReplyBox
import app.challenge.TodayChallengeBox
import app.timeline.viewmodel.VideoViewModel
import kotlinx.coroutines.launch
import kotlin.math.abs

@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun ListPhotoLayout(
    uiProps: ListPhotoLayoutUIProps,
) {
    val tag = "ListPhotoLayout"
    taggedLog(tag, mapOf("uiProps" to uiProps))
    val eventProps = LocalPhotoUIEventProps.current
    val pullRefreshScope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    val density = LocalDensity.current

    // Remembered only once, so later changes to uiProps.canPullToRefresh do not change whether
    // pulling is enabled, while the container check below reads the current value.
    val canPullToRefresh = remember { uiProps.canPullToRefresh }
    val pullRefreshState = rememberPullToRefreshState(
        enabled = { canPullToRefresh }
    )

    // The effect is keyed on Unit but sits inside this branch, so it leaves composition when
    // refreshing ends and runs again once for each new pull.
    if (pullRefreshState.isRefreshing) {
        LaunchedEffect(Unit) {
            eventProps.photoEventHandler(PhotoAction.OpenSettingsSheet)
        }
    }
    // Also runs on first composition, so a list that starts with isRefreshing false calls
    // endRefresh straight away.
    LaunchedEffect(key1 = uiProps.isRefreshing) {
        if (!uiProps.isRefreshing) {
            pullRefreshState.endRefresh()
        }
    }
    // A null scrollIndex does nothing; an index repeated in a row does not re-run the effect,
    // because the key is unchanged.
    LaunchedEffect(key1 = uiProps.scrollIndex) {
        uiProps.scrollIndex?.let { scrollIndex ->
            logDebug(tag, "LaunchedEffect(scrollIndex = $scrollIndex)")
            logDebug(tag, "animateScrollToItem:${listState.isScrollInProgress}")
            // A negative scrollOffset places the item below the viewport start, clear of the top
            // padding; at density 2 this is -100 px.
            val offset = if (uiProps.hasPaddingTop) -50.toPxRounded(density) else 0
            // Launched in the remembered scope rather than the effect's own coroutine, so
            // re-keying the effect does not cancel a running animation.
            pullRefreshScope.launch {
                listState.animateScrollToItem(
                    index = scrollIndex, scrollOffset = offset
                )
            }
        }
    }

    val isFollowingTL = eventProps.photoTimelineOf() == PhotoTimelineOf.FOLLOWING_TL
    val isPublicTL = eventProps.photoTimelineOf() == PhotoTimelineOf.PUBLIC_TL
    // The notify box shows on the following and public timelines, and the WhatsUp box only on the
    // following timeline.
    val canDisplayTopNotifyBox = isFollowingTL || isPublicTL
    val canDisplayWhatsUpRecentBox = isFollowingTL

    ListPhotoLayoutScrollListener(
        listState = listState, photos = uiProps.photosList,
    )

    ScrollToEndListener(listState = listState)

    Box(
        modifier = Modifier.fillMaxSize().nestedScroll(pullRefreshState.nestedScrollConnection)
    ) {
        StartSurface {
            ListPhotoScrollView(
                uiProps = ListPhotoScrollViewUIProps(
                    listState = listState,
                    photosList = uiProps.photosList,
                    hasPaddingTop = uiProps.hasPaddingTop,
                    canDisplayTopNotifyBox = canDisplayTopNotifyBox,
                    canDisplayWhatsUpRecentBox = canDisplayWhatsUpRecentBox,
                    isLoadingItem = uiProps.isLoadingItem,
                    hasPaddingBottom = uiProps.hasPaddingBottom,
                    isShowHideButton = uiProps.isShowHideButton,
                    isRefreshing = uiProps.isRefreshing
                ),
            )
        }
        if (uiProps.canPullToRefresh) {
            PullToRefreshContainer(
                state = pullRefreshState,
                modifier = Modifier.align(Alignment.TopCenter),
            )
        }
    }
}

// Once scrolling stops, plays the video of the visible item closest to the viewport center.
@Composable
public fun ListPhotoLayoutScrollListener(
    listState: LazyListState,
    photos: List<Photo>,
    videoViewModel: VideoViewModel = activityViewModel()
) {
    // Restarts on every change of isScrollInProgress and also on first composition, but acts only
    // when scrolling is not in progress.
    LaunchedEffect(key1 = listState.isScrollInProgress) {
        if (!listState.isScrollInProgress) {
            val layoutInfo = listState.layoutInfo
            // For example, viewport offsets 0 and 1000 give a center of 500.
            val viewportCenter = (layoutInfo.viewportEndOffset + layoutInfo.viewportStartOffset) / 2
            val visibleItems = layoutInfo.visibleItemsInfo.filter {
                it.key != ""
            }

            // Items are ranked by the distance from their top edge to the center, so with center
            // 500 an item at offset 400 beats one at offset 0.
            val topCenterItem = visibleItems.sortedBy { abs(it.offset - viewportCenter) }
            // Only the nearest item is looked up; if no photo id matches its key, the result is
            // null, even when a farther item would match.
            val currentPlayPhoto = topCenterItem.map { info ->
                photos.firstOrNull { it.id == info.key }
            }.firstOrNull()

            videoViewModel.setPlayingUrl(currentPlayPhoto?.videoURL ?: "")
        }
    }

}

/**
 * When scrolling stops with the item keyed by the literal string TIMELINE_LAST_ITEM_KEY as the
 * last visible item, sends DismissSheet.
 */
@Composable
public fun ScrollToEndListener(listState: LazyListState) {
    val eventProps = LocalPhotoUIEventProps.current
    LaunchedEffect(key1 = listState.isScrollInProgress) {
        if (!listState.isScrollInProgress) {
            val lastVisibleItem = listState.layoutInfo.visibleItemsInfo.lastOrNull()
            if (lastVisibleItem?.key == "TIMELINE_LAST_ITEM_KEY") {
                eventProps.apply {
                    photoEventHandler(PhotoAction.DismissSheet)
                }
            }
        }
    }
}

@Composable
public fun ListPhotoScrollView(
    uiProps: ListPhotoScrollViewUIProps,
) {
    taggedLog("ListPhotoScrollView", mapOf("uiProps" to uiProps))
    val paddingTop = if (uiProps.hasPaddingTop) 60.dp else 1.dp // XXX why 1 not 0
    // PhotoListBuilder supplies the list content from uiProps and the chosen top padding; the
    // "scrollList" test tag marks the list.
    LazyColumn(Modifier.testId("scrollList"), state = uiProps.listState, content = PhotoListBuilder(uiProps, paddingTop))
}

/**
 * Must be called inside a lazy list item, since fillParentMaxWidth comes from LazyItemScope; it
 * shows the two boxes in one horizontally scrollable row.
 */
@Composable
public fun LazyItemScope.ListPhotoContainer() {
    val modifier = Modifier.fillParentMaxWidth()
    val scrollState = rememberScrollState()
    Row(modifier.horizontalScroll(scrollState).wrapContentSize(),
        verticalAlignment = Alignment.CenterVertically) {
        WhatsUpNotifyReplyBox()
        TodayChallengeBox()
    }
}

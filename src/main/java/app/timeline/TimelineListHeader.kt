/*
 * Draws the timeline list header as a fading gradient strip holding, in order, an activity badge
 * or an optional action button, a tab row, an optional grid-mode button and an optional section
 * title. Each user action is sent as an event on the channel returned by the uiEffect or
 * channelProvider lambda, from a coroutine tied to the composition, so the screen that owns that
 * channel decides what the action does. The badge reads and clears its dot through the layout view
 * model taken from the hosting context. Tabs share the given PagerState: tapping the current tab
 * sends ScrollToTop, while any other tab animates the pager.
 */
package app.timeline

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import components.ActionButton
import app.ui.button.IconButton
import app.ui.theme.AppColors
import designsystem.IconDimens
import app.ui.theme.Spacing
import app.ui.theme.clickableWithRipple
import app.ui.theme.withTag
import kotlinx.coroutines.launch
import app.tabbar.TabItemWithBottomIndicator
import app.timeline.viewmodel.TimelineListLayoutViewModel
import widgets.SectionTitle

@Composable
fun TimelineListHeader(
    uiEffect: () -> TimelineListLayoutViewModel.EventChannel,
    pagerState: PagerState,
    tabList: List<TimelineTab>,
    title: String? = null,
    onGridModeClick: (() -> Unit)? = null,
    showGotoTop: Boolean = true,
    showTabRow: Boolean = true,
    showTopPadding: Boolean = true
) {
    val scope = rememberCoroutineScope()
    // The provider lambda is called when the coroutine sends, not when the header is composed, so
    // the event goes to whatever channel the provider returns at tap time.
    val gotoTop = {
        scope.launch {
            uiEffect().send(TimelineListLayoutViewModel.TimelineEvent.ScrollToTop)
        }
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                Brush.verticalGradient(
                    listOf(
                        AppColors.headerBackground.copy(alpha = 0.7f),
                        AppColors.headerBackground.copy(alpha = 0.0f)
                    )
                )
            )
            .clickableWithRipple { gotoTop() }
            .padding(top = if (showTopPadding) Spacing.verticalPadding else 0.dp, bottom = Spacing.verticalPadding)
            .padding(start = Spacing.horizontalPadding, end = Spacing.horizontalPadding),
        verticalArrangement = Arrangement.spacedBy(Spacing.itemSpacing)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // When showGotoTop is false and onGridModeClick is null, the start of the row stays
            // empty.
            if (showGotoTop) {
                GotoActivityBadge(uiEffect)
            } else {
                onGridModeClick?.let {
                    ActionButton(onClick = it)
                }
            }
            Column(modifier = Modifier.weight(1f).padding(horizontal = Spacing.horizontalPadding)) {
                TabRow(pagerState, tabList = tabList, channelProvider = uiEffect)
            }
            // The grid-mode button depends on showTabRow, while the TabRow above is composed
            // either way.
            if (showTabRow) {
                GridModeButton(uiEffect)
            }
        }
        title?.let {
            SectionTitle(title = it)
        }
    }
}

@Composable
fun GotoActivityBadge(
    uiEffect: () -> TimelineListLayoutViewModel.EventChannel,
    // Resolved from the hosting context, which has to be a ViewModelStoreOwner.
    viewModel: TimelineListLayoutViewModel = runCatching {
        // A context that is not a ViewModelStoreOwner raises an exception that the outer
        // getOrThrow calls rethrow, so composition fails instead of falling back to another owner.
        val owner = LocalContext.current as? ViewModelStoreOwner
            ?: throw IllegalStateException("Current context is not a viewModelStoreOwner.")
        runCatching {
            var result: Result<TimelineListLayoutViewModel>? = null
            // CompositionLocalProvider runs its content inline during this composition, so result
            // is set before it is read below, and viewModel() resolves the instance from the
            // context's store rather than from the nearest owner in the composition.
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                result = runCatching { viewModel(TimelineListLayoutViewModel::class.java) }
            }
            result!!.getOrThrow()
        }.getOrThrow()
    }.getOrThrow()
) {
    val scope = rememberCoroutineScope()
    val gotoActivity = {
        scope.launch {
            uiEffect().send(TimelineListLayoutViewModel.TimelineEvent.GoToActivity)
        }
    }
    // The dot is drawn only while hasBadge holds true.
    BadgedBox(
        badge = {
            if (viewModel.notificationRegisterObserver.hasBadge.value) {
                Badge(
                    modifier = Modifier
                        .offset(x = 0.dp)
                        .size(IconDimens.badgeSize)
                ) {}
            }
        }
    ) {
        // The click clears the badge synchronously, and the GoToActivity send is only launched
        // after that.
        IconButton(
            iconRes = 2131231207,
            modifier = Modifier.withTag("gotoActivityButton"),
            iconPadding = IconDimens.buttonPadding,
            onClick = {
                viewModel.clearActivityBadge()
                gotoActivity()
            }
        )
    }
}

@Composable
fun GridModeButton(uiEffect: () -> TimelineListLayoutViewModel.EventChannel) {
    val scope = rememberCoroutineScope()
    val gotoGridMode = {
        scope.launch {
            uiEffect().send(TimelineListLayoutViewModel.TimelineEvent.GotoGridMode)
        }
    }
    IconButton(
        iconRes = 2131231234,
        modifier = Modifier.withTag("gotoTimelineGridModeButton"),
        onClick = { gotoGridMode() }
    )
}

@Composable
fun TabRow(
    pagerState: PagerState,
    tabList: List<TimelineTab>,
    channelProvider: () -> TimelineListLayoutViewModel.EventChannel
) {
    val scope = rememberCoroutineScope()
    val scrollToTab: (Int) -> Unit = { index ->
        scope.launch {
            // A tap on the page already shown scrolls its list instead. For example, while on page
            // 1, tapping tab 1 sends ScrollToTop, and tapping tab 2 animates to page 2.
            if (pagerState.currentPage == index) {
                channelProvider().send(TimelineListLayoutViewModel.TimelineEvent.ScrollToTop)
            } else {
                pagerState.animateScrollToPage(index)
            }
        }
    }
    val onTabClick: (Int) -> Unit = { index ->
        scope.launch {
            // scrollToTab is called once TabSwitchAction(...).run() returns, and it launches its
            // own coroutine, so the pager animation runs separately from this one.
            TabSwitchAction({}, index, channelProvider).run()
            scrollToTab(index)
        }
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, RectangleShape),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The pager receives tab.type.index, not the list position, so the list order need not
        // match the page order. The list position only decides the spacers: with three tabs,
        // spacers follow positions 0 and 1, and none follows the last tab.
        tabList.forEachIndexed { index, tab ->
            TabItemWithBottomIndicator(
                pagerState = pagerState,
                index = tab.type.index,
                title = tab.title,
                onClick = onTabClick
            )
            if (index < tabList.size - 1) {
                Spacer(modifier = Modifier.width(Spacing.tabSpacing))
            }
        }
    }
}

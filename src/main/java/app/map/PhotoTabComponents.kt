/*
 * Renders a centred two-tab header on a white background and a HorizontalPager bound to the same
 * PagerState. Both tab items share one change handler, which calls the caller's callback only when
 * a tap targets a page other than the current one.
 */
package app.map

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import app.tabbar.TabItemWithBottomIndicator
import app.ui.theme.Spacing

@Composable
internal fun PhotoTabBar(
    pagerState: PagerState,
    tabList: List<MapClusterItem>,
    onChanged: () -> Unit
) {
    val context = LocalContext.current
    // Keyed on pagerState and onChanged, so the lambda is rebuilt when either changes. For
    // example, if currentPage is 0, tapping tab 1 calls onChanged, while tapping tab 0 does
    // nothing.
    val onTabChanged: (Int) -> Unit = remember(pagerState, onChanged) {
        { targetTab: Int ->
            if (targetTab != pagerState.currentPage) {
                onChanged()
            }
        }
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only indexes 0 and 1 of tabList are read, so the list needs at least two entries or
        // indexing throws. Any further entries are ignored.
        TabItemWithBottomIndicator(
            pagerState,
            tabList[0].x,
            context.getString(tabList[0].y),
            onTabChanged
        )
        Spacer(modifier = Modifier.width(Spacing.tabGap))
        TabItemWithBottomIndicator(
            pagerState,
            tabList[1].x,
            context.getString(tabList[1].y),
            onTabChanged
        )
    }
    // Has empty page content and disables user swiping, so dragging this pager cannot change
    // pagerState.
    HorizontalPager(state = pagerState, userScrollEnabled = false) { }
}

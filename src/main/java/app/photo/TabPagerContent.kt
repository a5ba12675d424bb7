/*
 * Draws a tab bar and a horizontal pager that share one PagerState, so swiping and the tab
 * indicator stay in step.
 */
package app.photo

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.tabbar.TabBarWithBottomIndicator

@Composable
internal fun TabPager(tabList: List<Int>, pagerState: PagerState) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.Start
    ) {

        TabBarWithBottomIndicator(tabs = tabList, pagerState = pagerState)
    }

    // Horizontal Pager
    HorizontalPager(
        state = pagerState
    ) { page ->
        if (page == 0) {
            ProfileReactionList()
        } else if (page == 1) {
            ProfileReactionList()
        }
    }
}

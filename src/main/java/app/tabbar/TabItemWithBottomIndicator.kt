/*
 * Draws a centred row of tab titles, one for each string resource, with a short bar under the
 * pager's current page. TabBarWithBottomIndicator builds the items and turns a click into an
 * animated pager scroll. TabItemWithBottomIndicator works out its selected look from PagerState on
 * every recomposition. The highlight therefore follows the pager whether a tap or a swipe moved
 * it.
 */
package app.tabbar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors
import app.ui.theme.Spacing
import kotlinx.coroutines.launch

/** A tab title; the tab of the pager's current page is drawn with a line under it. */
@Composable
fun TabItemWithBottomIndicator(
    pagerState: PagerState,
    index: Int,
    title: String,
    onClick: (Int) -> Unit
) {
    // Reading currentPage during composition makes the item recompose whenever the pager's current
    // page changes.
    val selected = pagerState.currentPage == index
    // clickable sits before padding, so the padded area around the title also takes the tap.
    Column(
        modifier = Modifier.clickable { onClick(index) }.padding(vertical = Spacing.spacing8),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = title,
            style = MaterialTheme.typography.titleSmall,
            color = if (selected) AppColors.tabSelectedContent else AppColors.tabUnselectedContent
        )
        Spacer(modifier = Modifier.height(Spacing.spacing4))
        // The bar is always laid out and is only transparent when unselected. Every tab therefore
        // keeps the same height, and nothing shifts when the selection moves.
        Box(
            modifier = Modifier
                .width(24.dp)
                .height(2.dp)
                .background(if (selected) AppColors.tabSelectedContent else Color.Transparent)
        )
    }
}

/** One tab per string resource in tabs; a click moves the pager to that tab's page. */
@Composable
fun TabBarWithBottomIndicator(tabs: List<Int>, pagerState: PagerState) {
    // Used to resolve each tab's string resource id into its title.
    val context = LocalContext.current
    // The scope is tied to this composition, so an animation still running when the bar leaves
    // composition is cancelled.
    val scope = rememberCoroutineScope()
    Row(
        modifier = Modifier.fillMaxWidth().background(Color.White),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Gaps go only between tabs. For example, three tabs get two Spacing.tabGap spacers.
        tabs.forEachIndexed { index, titleRes ->
            if (index > 0) Spacer(modifier = Modifier.width(Spacing.tabGap))
            // animateScrollToPage suspends, so it must be launched in the remembered scope rather
            // than called from the click.
            TabItemWithBottomIndicator(pagerState, index, context.getString(titleRes)) { page ->
                scope.launch { pagerState.animateScrollToPage(page) }
            }
        }
    }
}

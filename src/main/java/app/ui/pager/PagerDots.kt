/*
 * Draws a centered row of small circular dots, one per pager page. The dot for the pager's current
 * page uses the selected color and the rest use the unselected color. Because it reads currentPage
 * from the PagerState, the highlight follows the pager whenever its current page changes.
 */
package app.ui.pager

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PagerDots(
    modifier: Modifier = Modifier,
    pagerState: PagerState
) {
    Row(
        modifier = modifier.wrapContentHeight().fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
    ) {
        repeat(pagerState.pageCount) { index ->
            val color = if (pagerState.currentPage == index) AppColors.dotSelected else AppColors.dotUnselected
            Box(
                modifier = Modifier
                    .padding(2.dp)
                    .clip(CircleShape)
                    .background(color = color)
                    .size(10.dp)
            )
        }
    }
}

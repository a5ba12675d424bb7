/*
 * Draws a timeline as a three-column thumbnail grid inside a pull-to-refresh container, driven
 * entirely by the TimelineGridState the caller builds. A pull calls the caller's onRefresh. The
 * indicator closes only when isLoadingItems turns false, so the caller must raise and clear that
 * flag around its load, or the spinner stays up.
 */
package app.timeline2

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshContainer
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.components.addPhotoGridItems
import com.jalvivio.belrara.data.model.Photo

/** What a timeline grid shows, and what its taps and pulls do. */
class TimelineGridState(
    val photoList: List<Photo>,
    val onPhotoClick: (String) -> Unit,
    val onRefresh: () -> Unit,
    val isLoadingItems: Boolean,
)

/** The timeline's photos as three columns of thumbnails; pulling down refreshes. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TimelineGridContent(state: TimelineGridState) {
    val pullToRefreshState = rememberPullToRefreshState()
    if (pullToRefreshState.isRefreshing) {
        // A LaunchedEffect keyed on Unit runs once each time the refreshing branch enters
        // composition, so one pull calls onRefresh once rather than on every recomposition.
        LaunchedEffect(Unit) { state.onRefresh() }
    }
    LaunchedEffect(state.isLoadingItems) {
        if (!state.isLoadingItems) pullToRefreshState.endRefresh()
    }
    BoxWithConstraints(modifier = Modifier.fillMaxSize().nestedScroll(pullToRefreshState.nestedScrollConnection)) {
        // Each cell is a third of the available width in dp; for example, 390 dp gives 130 dp
        // thumbnails.
        val photoSize = maxWidth.value / 3
        LazyVerticalGrid(columns = GridCells.Fixed(3), modifier = Modifier.fillMaxSize()) {
            addPhotoGridItems(photoSize, { state.photoList }, false, state.onPhotoClick)
        }
        PullToRefreshContainer(state = pullToRefreshState, modifier = Modifier.align(Alignment.TopCenter))
    }
}

/*
 * Gives the challenge grid short names for timeline members and builds its grid state. stateView
 * and loadMore forward to the timeline view model. TimelineGridContent packs the photos and
 * callbacks into a TimelineGridState. showTimelineGrid draws that state.
 */
package challenge

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import app.timeline.viewmodel.BaseTimelineViewModel
import app.timeline2.TimelineGridState
import com.jalvivio.belrara.data.model.Photo

/** The timeline's state as the grid screens read it. */
val BaseTimelineViewModel.stateView get() = stateFlowAlias

/** Asks for the next page of the timeline. */
fun BaseTimelineViewModel.loadMore() = loadItemsWithPaginationLoadMore()

/** The back button in the challenge grid's title bar. */
@Composable
fun ChallengeHeaderContent(onBack: () -> Unit) {
    IconButton(onClick = onBack) {
        Icon(Icons.Default.ArrowBack, contentDescription = null)
    }
}

/** The grid's content: the photos, what a tap and a load-more do, and whether a page is loading. */
fun TimelineGridContent(photoList: List<Photo>, onItemClick: (String) -> Unit, onLoadMore: () -> Unit,
                        isLoadingItems: Boolean) =
    TimelineGridState(photoList, onItemClick, onLoadMore, isLoadingItems)

/**
 * The fully qualified call is needed because this file's own TimelineGridContent builds the state,
 * while the one in app.timeline2 draws it.
 */
@Composable
fun showTimelineGrid(grid: TimelineGridState) = app.timeline2.TimelineGridContent(grid)

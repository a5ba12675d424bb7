package app.timeline2

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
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
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        val photoSize = maxWidth.value / 3
        PullToRefreshBox(isRefreshing = state.isLoadingItems, onRefresh = state.onRefresh) {
            LazyVerticalGrid(columns = GridCells.Fixed(3), modifier = Modifier.fillMaxSize()) {
                addPhotoGridItems(photoSize, { state.photoList }, false, state.onPhotoClick)
            }
        }
    }
}

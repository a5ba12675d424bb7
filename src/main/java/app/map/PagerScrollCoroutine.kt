/*
 * Coming from the mini map, scrolls the pager to page 1; otherwise the current page is kept.
 */
package app.map

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import app.location.MapViewScreenViewModel

suspend fun PagerScrollCoroutine(
    mapPhotoState: State<MapViewScreenViewModel.ViewState>,
    pagerState: PagerState
) {
    if (mapPhotoState.value.isFromMiniMap) pagerState.scrollToPage(1)
}

/*
 * Bundles the inputs of a scrolling photo list: a LazyListState carrying the scroll position, the
 * photos, and display flags, all required with no defaults.
 */
package app.photo.detail

import androidx.compose.foundation.lazy.LazyListState
import com.jalvivio.belrara.data.model.Photo

data class ListPhotoScrollViewUIProps (
    val listState: LazyListState,
    val photosList: List<Photo>,
    val hasPaddingTop: Boolean,
    val canDisplayTopNotifyBox: Boolean ,
    val canDisplayWhatsUpRecentBox: Boolean,
    val isLoadingItem: Boolean,
    val hasPaddingBottom: Boolean,
    val isShowHideButton: Boolean,
    val isRefreshing: Boolean,
)

/*
 * Bundles a photo list layout's inputs; photosList, scrollIndex and isLoadingItem must be given,
 * the rest have defaults, and scrollIndex may be null.
 */
package app.photo.detail

import com.jalvivio.belrara.data.model.Photo

data class ListPhotoLayoutUIProps(
    val photosList: List<Photo>,
    val scrollIndex: Int?,
    val isShowHideButton: Boolean = true,
    val isLoadingItem: Boolean,
    val hasPaddingTop: Boolean = false,
    val hasPaddingBottom: Boolean = false,
    val isRefreshing: Boolean = false,
    val canPullToRefresh: Boolean = false,
)

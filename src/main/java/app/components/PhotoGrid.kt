/*
 * Adds a photo timeline to a lazy grid: one thumbnail per photo, keyed by its id, followed by one
 * three-column spacer. The spacer is a taller header-style spacer when withHeader is true, and a
 * keyed bottom spacer otherwise. An empty-state placeholder is added only when there are no photos
 * and no header.
 */
package app.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.AppDimens
import app.photo.detail.PhotoThumbItem
import app.photo.detail.PhotoThumbItemUIProps
import com.jalvivio.belrara.data.model.Photo

fun LazyGridScope.addPhotoGridItems(
    photoSize: Float,
    photoList: () -> List<Photo>,
    withHeader: Boolean,
    onClickItem: (String) -> Unit,
) {
    items(
        items = photoList(),
        key = PhotoIdMapper,
        contentType = NullKeyProvider
    ) { photo ->
        PhotoThumbItem(
            PhotoThumbItemUIProps(photo = photo, size = photoSize.dp, onClick = onClickItem)
        )
    }

    if (withHeader) {
        item(span = TimelineHeaderItem) {
            Spacer(modifier = Modifier.height(AppDimens.DEFAULT_PADDING * 4))
        }
    } else {
        // Lazy grid keys must be unique, so no photo id may equal this fixed string.
        item(key = "TIMELINE_LAST_ITEM_KEY", span = TimelineLastItem) {
            Spacer(
                modifier = Modifier.height(
                    height = AppDimens.SPACER_HEIGHT_64
                )
            )
        }
    }

    // photoList is invoked a second time here. With an empty list and withHeader false, the grid
    // holds the bottom spacer and then the placeholder.
    if (photoList().isEmpty() && !withHeader) {
        item(span = EmptyStateItem) { NoPhotoPlaceholder() }
    }
}

/*
 * Builds the timeline's lazy list from one snapshot of ListPhotoScrollViewUIProps. The list has a
 * top spacer, an optional notify-box row, an empty-state row, one keyed row per photo and a
 * trailing loading row. It implements Function1 over LazyListScope, so an instance can serve as
 * list content.
 */
package app.photo.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.components.loadingPlaceholder
import app.ui.theme.Spacing
import app.whatsup.WhatsUpRecentBoxInTimeline
import kotlin.Unit

/**
 * The top padding is a raw Float that is read as dp.
 */
class PhotoListBuilder(
    private val uiState: ListPhotoScrollViewUIProps,
    private val topPaddingDp: Float,
) : Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope) {
        // ✅ Thêm padding trên cùng
        scope.item(
            key = "ListPhotoScrollViewTopPadding"
        ) {
            // For example, 56f gives 56.dp here.
            Spacer(modifier = Modifier.height(topPaddingDp.dp))
        }
        if (uiState.canDisplayTopNotifyBox) {
            scope.item(
                key = "TopNotifyBoxes",
                content = ListLambdas.itemContentLambda
            )
        }
        // The empty state shows only when no load is running, so a first fetch shows the loading
        // row instead; this item has no key.
        if (uiState.photosList.isEmpty() && !uiState.isLoadingItem) {
            scope.item(content = ListLambdas.emptyContentLambda)
        }

        // Photo items
        scope.itemsIndexed(
            items = uiState.photosList,
            key = PhotoIdKeySelector,
        ) { idx, item ->
            Column(
                modifier = Modifier.fillParentMaxWidth()
            ) {

                // Index 1 puts the box above the second photo, inside that photo's keyed item. The
                // box therefore moves with that photo and never shows when there are fewer than
                // two photos.
                if (idx == 1 && uiState.canDisplayWhatsUpRecentBox) {
                    WhatsUpRecentBoxInTimeline()
                }

                PhotoDetailItemPreview(
                    PhotoDetailItemUiProps(photo = item, isShowHideButton = uiState.isShowHideButton)
                )
            }
        }

        // The bottom placeholder stays hidden while a refresh is in progress.
        val displayLoading = uiState.isLoadingItem && !uiState.isRefreshing
        // Last item: loading placeholder and optional bottom space
        scope.item(key = "TIMELINE_LAST_ITEM_KEY") {
            Column(
                modifier = Modifier
                    .fillParentMaxWidth()
                    .padding(vertical = Spacing.spacing24)
            ) {
                // Alpha 0 keeps the placeholder's space in the layout, so the last item's height
                // doesn't change when loading toggles.
                loadingPlaceholder(
                    modifier = Modifier.alpha(if (displayLoading) 1f else 0f)
                )

                if (uiState.hasPaddingBottom) {
                    Spacer(Modifier.height(70.dp))
                }
            }
        }
    }
}

/** The list builder for a top padding given in Dp. */
fun PhotoListBuilder(uiState: ListPhotoScrollViewUIProps, topPadding: Dp) = PhotoListBuilder(uiState, topPadding.value)

/*
 * Renders a photo's comment thread as a scrolling list with a comment input form below it, and
 * requests more comments when scrolling ends at the list's last item. The list holds the photo
 * header, an empty-state item only when there are no comments and nothing is loading, each parent
 * comment followed by its children, a loading item while loading, and always a final item keyed
 * "COMMENT_LAST_ITEM_KEY". ScrollToEndListener reads the same LazyListState and depends on that
 * exact key string.
 */
package photo.comment

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.util.taggedLog
import app.ui.theme.withTag
import photo.comment.ComposableSingletons.dividerLambda
import photo.comment.ComposableSingletons.headerLambda
import photo.comment.ComposableSingletons.spacerLambda
import com.jalvivio.belrara.data.model.Photo
import com.jalvivio.belrara.data.model.getChildren

/**
 * Content UI của Photo Comment Screen
 * Nhận PhotoCommentScreenContentUIProps
 */
@Composable
fun PhotoCommentScreenContent(uiProps: PhotoCommentScreenContentUIProps) {
    taggedLog("PhotoCommentScreenContent", mapOf("uiProps" to uiProps))

    // Called on every recomposition, but the effect inside it only restarts when the list's
    // ability to scroll forward changes.
    ScrollToEndListener(uiProps.listState, uiProps.onLoadMore)

    val photo: Photo = uiProps.currentPhoto
    // Rebuilt only when the photo changes by equality, so recompositions caused by comment or
    // loading updates reuse the same header props.
    val headerUiProps = remember(photo) { PhotoCommentScreenPhotoSectionUIProps(photo) }

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LazyColumn(
            modifier = Modifier
                .withTag("scrollListCommentScreen")
                .weight(1f),
            state = uiProps.listState,
            reverseLayout = false, // ✅ BẮT ĐẦU TỪ TRÊN XUỐNG
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val comments = uiProps.comments
            val isEmpty = comments.isEmpty()
            val isLoading = uiProps.isLoading

            // 1️⃣ Ảnh chính
            item(key = "cm-photo-${photo.id}") {
                CommentHeaderItemLambda(headerUiProps)(this)
            }

            // 2️⃣ Empty state nếu không có comment và không loading
            if (isEmpty && !isLoading) {
                item {
                    // Context cho empty state
                    val context: Context = LocalContext.current
                    val headerUiProps = remember(context) {
                        CommentHeaderEmptyUIProps(context = context)
                    }
                    headerLambda()
                }
            }

            // 3️⃣ Comment cha và các comment con
            if (comments.isNotEmpty()) {
                // Parents are keyed "cm-parent-<id>" and children "cm-<id>", so a parent and a
                // child with the same id do not clash; repeated ids within one role would give
                // duplicate keys, which LazyColumn rejects.
                comments.forEach { parent ->
                    item(key = "cm-parent-${parent.id}") {
                        CommentItemLambda(parent, uiProps)(this)
                    }
                    parent.getChildren().forEach { child ->
                        item(key = "cm-${child.id}") {
                            CommentRowItemLambda(child, uiProps)(this)
                        }
                    }
                }
            }

            // 4️⃣ Loading indicator nhỏ cuối cùng
            if (isLoading) {
                item {
                    spacerLambda()
                }
            }

            //5️⃣ End indicator
            item(key = "COMMENT_LAST_ITEM_KEY") {
                // Added in every state, so the list always ends with this key; ScrollToEndListener
                // compares against the same literal.
                dividerLambda()
            }

        }

        // Input box cho comment mới / reply
        PhotoCommentInputForm(
            focusRequester = uiProps.focusRequester,
            reply = uiProps.replyingComment,
            uiEffect = uiProps.uiEffect
        )
    }
}

@Composable
fun ScrollToEndListener(
    listState: LazyListState,
    onLoadMore: () -> Unit = {}
) {
    // Sử dụng visibleItemsInfo để biết key của item cuối
    LaunchedEffect(listState.canScrollForward) {

        // Because the effect is keyed on canScrollForward, it reruns only when that flag changes,
        // so a further load needs the list to become scrollable again, for example after new
        // comments arrive, and then be scrolled to the end.
        if (!listState.canScrollForward) {
            // Người dùng kéo tới cuối danh sách
            val lastVisibleItemInfo = listState.layoutInfo.visibleItemsInfo.lastOrNull()
            val lastItemKey = lastVisibleItemInfo?.key

            // Reaching the end is not enough on its own: the marker item must also be the last
            // visible item.
            if (lastItemKey == "COMMENT_LAST_ITEM_KEY") {
                onLoadMore()
                // Gọi callback khi item cuối cùng được hiển thị
            }
        }
    }
}

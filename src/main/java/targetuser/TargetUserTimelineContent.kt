/*
 * Lays out a user's photo timeline as a top bar over a photo list. The top bar holds the title, an
 * optional user header and a back button. The list gets its photos, loading flag and optional
 * scroll index as one props object, which is remembered across recompositions.
 */
package targetuser

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.components.BackButton
import app.components.titledSection
import app.layout.BaseLayout
import app.photo.detail.ListPhotoLayout
import app.photo.detail.ListPhotoLayoutUIProps
import com.jalvivio.belrara.data.model.Photo
import com.jalvivio.belrara.data.model.User
import app.util.LogComposition

/**
 * A null user leaves the top bar without a header. A null scrollIndex, or one holding null, passes
 * a null index to the list layout.
 */
@Composable
fun showTimelineContent(
    user: User?,
    customTitle: String,
    onBack: () -> Unit,
    filteredPhotos: List<Photo>,
    isLoadingItems: Boolean = false,
    scrollIndex: MutableState<Int?>? = null
) {
    LogComposition("TargetUserTimelineScreenContent")
    BaseLayout(
        topBar = {
            titledSection(
                title = customTitle,
                content = { user?.let { renderUserHeader(user = it) } },
                navigationIcon = { BackButton(onClick = onBack) })
        },
        content = {
            val props = remember(filteredPhotos, scrollIndex?.value, isLoadingItems) {
                // These props are rebuilt only when the list, the scroll index value or the
                // loading flag changes. Reading scrollIndex.value here subscribes this scope to
                // it.
                ListPhotoLayoutUIProps(
                    photosList = filteredPhotos,
                    scrollIndex?.value,
                    isLoadingItem = isLoadingItems
                )
            }
            ListPhotoLayout(props)
        }
    )
}

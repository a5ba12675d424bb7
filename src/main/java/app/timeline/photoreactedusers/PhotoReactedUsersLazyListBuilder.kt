/*
 * Fills a lazy list from the reacted-users view model state, reading state.value each time it is
 * invoked. It emits one row per reacted user, then a loading row only while a page is loading,
 * then a trailing spacer. The rows always reflect the snapshot taken at that moment.
 */
package app.timeline.photoreactedusers

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import app.widget.ui.SwitchIndexMapper

class PhotoReactedUsersLazyListBuilder(
    val state: State<PhotoReactedUsersViewModel.State>,
    val onUserClick: (String) -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        val photoReactedUsers = state.value.photoReactedUsers
        // The selector, the current list and 1 are handed to SwitchIndexMapper, which supplies
        // each row's key.
        val itemKeyMapper = SwitchIndexMapper(
            PhotoReactedUserIdSelector,
            photoReactedUsers,
            1
        )
        scope.items(
            count = photoReactedUsers.size,
            key = itemKeyMapper,
            contentType = ReactedUserContentTypeMapper(
                ReactedUserContentType,
                photoReactedUsers
            ), ReactedUsersItemContent(
                photoReactedUsers = photoReactedUsers,
                onUserClick = onUserClick
            )
        )

        // This row has no key, so it is simply present or absent depending on the loading flag.
        if (state.value.loading) {
            scope.item(content = LoadingItem)
        }

        // The fixed key keeps the trailing spacer's identity the same across recompositions,
        // whatever the list above it holds.
        scope.item(
            key = "PHOTO_REACTED_USERS_LAST_KEY",
            content = LastItem
        )
    }
}

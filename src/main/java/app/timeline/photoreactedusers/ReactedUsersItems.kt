/*
 * Supplies the lazy list's per-index pieces for reacted users: a content type chosen by a
 * selector, and a row composable. Both look users up by index.
 */
package app.timeline.photoreactedusers

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalvivio.belrara.data.model.PhotoReactedUser

/** Every reacted-user row is laid out alike, so all rows share one content type. */
object ReactedUserContentType : (PhotoReactedUser) -> Any? {
    /**
     * A fixed value for every user lets the lazy list reuse any row's composition for any other
     * row.
     */
    override fun invoke(user: PhotoReactedUser): Any? = "PhotoReactedUser"
}

/** The content type of the row at an index, picked by the selector from that row's user. */
class ReactedUserContentTypeMapper(
    private val selector: (PhotoReactedUser) -> Any?,
    private val items: List<PhotoReactedUser>
) : (Int) -> Any? {
    /**
     * The index must fall within items, so this list and the list's item count must agree.
     */
    override fun invoke(index: Int): Any? = selector(items[index])
}

/** The row of the user at an index; a tap passes that user's id on. */
fun ReactedUsersItemContent(
    photoReactedUsers: List<PhotoReactedUser>,
    onUserClick: (String) -> Unit
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    ReactedUserRow(photoReactedUsers[index]) { user -> onUserClick(user.senderId) }
}

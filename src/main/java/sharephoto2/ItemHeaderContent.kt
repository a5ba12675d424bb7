/*
 * Renders the list header with an emoji row that offers to include the current user's profile in
 * the post.
 */
package sharephoto2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.components.emojiSelectItem
import com.jalvivio.belrara.R
import sharephoto.SharePhotoViewModel

class ItemHeaderContent(
    private val stateSupplier: () -> Unit,
    private val viewState: SharePhotoViewModel.ViewState
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        Column(modifier = Modifier.fillMaxWidth()) {
            val icon = "😎"
            val description = stringResource(R.string.profileToPost)
            // isSelected reads isIncludedMe from the ViewState captured at construction. Selecting
            // only calls stateSupplier, so the caller changes the state and supplies a new
            // instance to show it.
            emojiSelectItem(
                text = icon,
                description = description,
                onSelect = {
                    stateSupplier.invoke()
                },
                isSelected = viewState.isIncludedMe
            )
        }
    }
}

/*
 * Shows the more-actions button for a photo, passing onShowMoreActionsPhoto as its callback.
 */
@file:JvmName("PhotoMoreActionsKt")

package photo.comment

import app.photo.detail.showMoreActionsButton
import com.jalvivio.belrara.data.model.Photo
import androidx.compose.runtime.Composable

@Composable
fun PhotoMoreActions(
    photo: Photo?,
    onShowMoreActionsPhoto: () -> Unit
) {

    // When photo is null, nothing is drawn.
    photo?.let {
        showMoreActionsButton(
            it,
            onShowMoreActionsPhoto
        )
    }
}

/*
 * Draws one photo or video tile whose clicks go through a PhotoIdCallback built from onUrlClick
 * and the photo. Videos show a preview taken from gifURL, and other photos show their thumbnail.
 * The sender's avatar is layered over the bottom start corner.
 */
package app.map

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.components.ProfileAvatar
import app.components.GifPreview
import app.components.showPhoto
import app.ui.theme.Spacing
import app.ui.theme.clickableWithRipple
import com.jalvivio.belrara.data.model.Photo
import com.jalvivio.belrara.data.model.isVideo

/**
 * Clickable photo or video tile with the sender's avatar in the bottom start corner.
 */
class PhotoMessageItem(
    val itemSize: Float,
    val onUrlClick: (String) -> Unit,
    val photo: Photo,
) {
    @Composable
    fun Content() {
        val spacing5 = Spacing.spacing5
        // Keyed on onUrlClick and photo, the callback is rebuilt only when one of them changes,
        // not on every recomposition.
        val onClick = remember(onUrlClick, photo) {
            PhotoIdCallback(
                onUrlClick,
                photo,
            )
        }
        // Size is set before padding, so the whole tile, padding included, takes itemSize dp. For
        // example, 100 leaves 92 dp for the media. Because clip comes before clickableWithRipple,
        // the ripple stays inside the rounded corners.
        Box(
            modifier = Modifier
                    .size(itemSize.dp)
                    .padding(4.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .clickableWithRipple(onClick = { onClick.invoke() })
        ) {
            if (photo.isVideo()) {
                GifPreview(
                    gifUrl = photo.gifURL
                )
            } else {
                showPhoto(
                    imageURL = photo.thumbURL
                )
            }

            // The avatar is declared after the media, so it draws on top, inset by spacing5 from
            // the bottom start corner.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .wrapContentSize()
                    .padding(spacing5)
            ) {
                // A missing sender image is passed as an empty string, since ProfileAvatar is
                // given a non-null photoUrl here.
                ProfileAvatar(
                    photoUrl = photo.senderImage.orEmpty(),
                    displayName = photo.senderName,
                    size = 34,
                )
            }
        }
    }
}

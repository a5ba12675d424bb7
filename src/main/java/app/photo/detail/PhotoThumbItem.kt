/*
 * Draws one photo thumbnail as a fixed-size, clipped, clickable box built from its props. It logs
 * the props under a tag containing the photo id each time it composes, then chooses the media view
 * from the photo's type.
 */
package app.photo.detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import app.util.taggedLog
import app.components.GifPreview
import app.components.showPhoto
import app.ui.theme.AppShapes
import com.jalvivio.belrara.data.model.isReal
import com.jalvivio.belrara.data.model.isVideo

@Composable
fun PhotoThumbItem(uiProps: PhotoThumbItemUIProps) {
    taggedLog("PhotoThumbItem-${uiProps.photo.id}", mapOf("uiProps" to uiProps)) //tracking UI
    // Size comes first so the clip and the click area cover exactly the given Dp square; a click
    // passes only the photo id to onClick.
    Box(
        modifier = Modifier
            .size(uiProps.size)
            .clip(AppShapes.thumbnail)
            .clickable { uiProps.onClick(uiProps.photo.id) },
            contentAlignment = Alignment.TopStart
    ) {
        val photo = uiProps.photo
        // Videos show their animated GIF preview; real photos use the thumbnail, others the full image
        if (photo.isVideo()) GifPreview(photo.gifURL)
        else showPhoto(if (photo.isReal()) photo.thumbURL else photo.imageURL)
    }
}

/*
 * Passes one photo, together with the stored title, selected flag and click callback, to
 * showPhotoWithSender at a fixed size of 68.
 */
package app.map

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.jalvivio.belrara.data.model.Photo

/**
 * Item content renderer that delegates to showPhotoWithSender.
 */
class PhotoItemContent(
    val title: String,
    val selected: Boolean,
    val onClick: () -> Unit
) {
    @Composable
    fun Content(photo: Photo) {
        showPhotoWithSender(photo, title, 68f, selected, onClick)
    }
}

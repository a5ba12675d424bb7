/*
 * Inputs for one thumbnail: the photo, its square side length, and a handler that receives the
 * photo id.
 */
package app.photo.detail

import androidx.compose.ui.unit.Dp
import com.jalvivio.belrara.data.model.Photo

data class PhotoThumbItemUIProps(
    val photo: Photo,
    val size: Dp,
    val onClick: (String) -> Unit
)

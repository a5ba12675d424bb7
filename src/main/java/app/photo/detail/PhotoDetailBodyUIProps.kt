/*
 * Holds the photo that PhotoDetailBody shows, plus an entryPoint string.
 */
package app.photo.detail

import com.jalvivio.belrara.data.model.Photo

data class PhotoDetailBodyUIProps(
    val photo: Photo,
    val entryPoint: String,
)

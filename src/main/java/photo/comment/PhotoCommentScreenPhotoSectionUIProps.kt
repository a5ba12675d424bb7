/*
 * Holds the one photo that the photo section renders and checks.
 */
package photo.comment

import com.jalvivio.belrara.data.model.Photo

data class PhotoCommentScreenPhotoSectionUIProps(
    val currentPhoto: Photo
)

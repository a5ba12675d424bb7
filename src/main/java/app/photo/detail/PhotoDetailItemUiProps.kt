/*
 * Pairs a photo with a flag saying whether its item shows a hide button.
 */
package app.photo.detail

import com.jalvivio.belrara.data.model.Photo

data class PhotoDetailItemUiProps(val photo: Photo, val isShowHideButton: Boolean) {

    override fun toString(): String {
        return "PhotoDetailIteUIProps(photo=$photo, isShowHideButton=$isShowHideButton)"
    }

}

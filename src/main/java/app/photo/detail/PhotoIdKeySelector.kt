/*
 * Keys each lazy list item by its photo's id and ignores the index.
 */
package app.photo.detail

import com.jalvivio.belrara.data.model.Photo

object PhotoIdKeySelector : Function2<Int, Photo, Any> {
    override fun invoke(
        index: Int,
        item: Photo
    ): Any {
        return item.id
    }

}

/*
 * Maps a photo to its id, which serves as the grid item key.
 */
package app.components

import com.jalvivio.belrara.data.model.Photo

val PhotoIdMapper: (Photo) -> Any = { photo -> photo.id }

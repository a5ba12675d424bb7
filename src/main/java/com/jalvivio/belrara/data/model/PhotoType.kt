/*
 * A sealed class used only as a holder for three string constant tags.
 */
package com.jalvivio.belrara.data.model

sealed class PhotoType {
    companion object {
        const val photo = "photo"
        const val video = "video"
        const val real = "real"
    }
}

/*
 * Pairs a share picker section kind with an integer text id, defaulting to NONE and zero.
 */
package com.jalvivio.belrara.data.model

data class SharePhotoPickerSection(
    var type: SharePhotoPickerSectionType = SharePhotoPickerSectionType.NONE,
    var textId: Int = 0,
)

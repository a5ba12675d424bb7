/*
 * Lists the share photo picker section kinds; NONE is the SharePhotoPickerSection default.
 */
package com.jalvivio.belrara.data.model

enum class SharePhotoPickerSectionType {
    NONE,
    ME,
    CIRCLE,
    SPECIFY_FRIENDS,
    MERGE_OWNER,
    POST_TO_MERGE_CIRCLES
}

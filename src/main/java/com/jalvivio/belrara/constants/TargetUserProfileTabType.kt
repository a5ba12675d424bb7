/*
 * Profile tabs, each carrying the pager page index it maps to.
 */
package com.jalvivio.belrara.constants

enum class TargetUserProfileTabType(val pagerIndex: Int) {
    PHOTO_VIDEO(0),
    REAL(1)
}

/*
 * Profile tabs, each tied to the position of its page in a pager.
 */
package com.jalvivio.belrara.constants

enum class MyProfileTabType (val pagerIndex: Int) {
    CALENDAR(0),
    PHOTO_VIDEO(1),
    REAL(2)
}

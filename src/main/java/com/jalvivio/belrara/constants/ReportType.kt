/*
 * String tags for the kind of item a report targets: a photo, a comment or a user.
 */
package com.jalvivio.belrara.constants

object ReportType {
    const val PHOTO = "PHOTO"
    const val COMMENT = "COMMENT"
    const val USER = "USER"
}

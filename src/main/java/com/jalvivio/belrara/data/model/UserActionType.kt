/*
 * String constants naming three user action kinds: hiding photos, reporting photos, blocking
 * users.
 */
package com.jalvivio.belrara.data.model

object UserActionType {
    const val HIDE_PHOTO = "HIDE_PHOTO"
    const val REPORTED_PHOTO = "REPORTED_PHOTO"
    const val BLOCKED_USER = "BLOCKED_USER"
}

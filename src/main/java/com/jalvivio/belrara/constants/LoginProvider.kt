/*
 * String identifiers for the sign-in methods a user can log in with.
 */
package com.jalvivio.belrara.constants

object LoginProvider {
    const val PHONE = "phone"
    const val GOOGLE = "google"
    const val TWITTER = "twitter"
    const val APPLE = "apple.com"
    const val LINE = "line"
}
